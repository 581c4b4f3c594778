/*
 * Manages system records under /sys with a paged list, a list for one login id, lookup by id,
 * insert, update and delete. Each handler delegates to SysService and wraps the result with
 * ResultUtils.success.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import com.belteno.cc.daoc.entity.BaseSysEntity;
import com.belteno.cc.daoc.service.baseinfo.SysService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys")
public class SysContoller {

    @Resource
    private SysService sysService;

    /**
     * pageSize and pageIndex are bound by their Java names with no defaults, so omitting them
     * passes null to the service.
     */
    @GetMapping("/syslist")
    public BaseResponseVO getBaseSysList(Integer pageSize,
                                         Integer pageIndex) {
        List<BaseSysEntity> rst = sysService.getBaseSysList(pageSize, pageIndex);
        return ResultUtils.success(rst);
    }

    /**
     * The lid request parameter carries the login id that the service filters systems by.
     */
    @GetMapping("/syslistByLId")
    public BaseResponseVO getBaseSysListByLoginId(String lid) {
        List<BaseSysEntity> rst = sysService.getBaseSysListByLoginId(lid);
        return ResultUtils.success(rst);
    }

    @GetMapping("/sysbyid")
    public BaseResponseVO getBaseSysById(String recordId) {
        BaseSysEntity rst = sysService.getBaseSysById(recordId);
        return ResultUtils.success(rst);
    }

    @PostMapping("/insertsys")
    public BaseResponseVO insertBaseSys(BaseSysEntity entity) {
        Boolean rst = sysService.insertBaseSys(entity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updatesys")
    public BaseResponseVO updateBaseSys(BaseSysEntity entity) {
        Boolean rst = sysService.updateBaseSys(entity);
        return ResultUtils.success(rst);
    }

    /**
     * The path has no leading slash, but Spring joins it with the class mapping, so the endpoint
     * still resolves to /sys/delsys like its siblings.
     */
    @PostMapping("delsys")
    public BaseResponseVO deleteBaseSysById(String recordId) {
        Boolean rst = sysService.deleteBaseSysById(recordId);
        return ResultUtils.success(rst);
    }

}
