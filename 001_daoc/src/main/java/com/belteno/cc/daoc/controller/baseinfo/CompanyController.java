/*
 * Serves company records under /comp: lookup by id, a paged list, a list filtered by system id,
 * insert, delete and update. Each handler forwards its bound parameters to CompanyService and
 * returns the result through ResultUtils.success. Insert, delete and update send back the
 * service's Boolean as the response payload.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import com.belteno.cc.daoc.entity.BaseCompanyEntity;
import com.belteno.cc.daoc.service.baseinfo.CompanyService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/comp")
public class CompanyController {

    @Resource
    private CompanyService companyService;

    /**
     * The id arrives as the required cid request parameter, so Spring rejects a request that lacks
     * it before the service is called.
     */
    @GetMapping("/getById")
    public BaseResponseVO getCompanyListById(@RequestParam("cid") String companyId) {
        BaseCompanyEntity compInfo = companyService.getCompanyListById(companyId);
        return ResultUtils.success(compInfo);
    }

    /**
     * Unlike the list endpoints that declare defaults, pageSize and pageIndex here are bound by
     * their Java names with none, so a request that omits them hands null to the service.
     */
    @GetMapping("/getCompList")
    public BaseResponseVO getCompanyList(Integer pageSize, Integer pageIndex) {
        List<BaseCompanyEntity> rst = companyService.getCompanyList(pageSize, pageIndex);
        return ResultUtils.success(rst);
    }

    @GetMapping("/getCompListBySysId")
    public BaseResponseVO getCompanyListBySysId(final String sysId) {
        List<BaseCompanyEntity> rst = companyService.getCompanyListBySysId(sysId);
        return ResultUtils.success(rst);
    }

    @PostMapping("/insertComp")
    public BaseResponseVO insertCompany(BaseCompanyEntity baseCompanyEntity) {
        Boolean rst = companyService.insertCompany(baseCompanyEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/delComp")
    public BaseResponseVO deleteCompanyById(String recordId) {
        Boolean rst = companyService.deleteCompanyById(recordId);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updateComp")
    public BaseResponseVO updateCompany(BaseCompanyEntity baseCompanyEntity) {
        Boolean rst = companyService.updateCompany(baseCompanyEntity);
        return ResultUtils.success(rst);
    }

}
