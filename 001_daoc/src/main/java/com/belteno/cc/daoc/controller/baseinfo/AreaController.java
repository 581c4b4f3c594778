/*
 * Exposes area records over HTTP under /area as list, single-record, add, update and delete
 * endpoints. Each one hands its bound request values straight to the injected AreaService and
 * wraps whatever the service returns with ResultUtils.success. The handlers keep no state of their
 * own beyond the Spring-injected service references.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import com.belteno.cc.daoc.entity.BaseAreaEntity;
import com.belteno.cc.daoc.service.BaseInfoService;
import com.belteno.cc.daoc.service.baseinfo.AreaService;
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
@RequestMapping("/area")
public class AreaController {
    @Resource
    private BaseInfoService baseInfoService;
    @Resource
    private AreaService areaService;

    /**
     * When psize and pindex are omitted they fall back to 100 and 1, so a bare GET
     * /area/getAreaList asks the service for page 1 of 100 rows; the service receives the size
     * before the index.
     */
    @GetMapping("/getAreaList")
    public BaseResponseVO getAreaList(@RequestParam(value = "psize",defaultValue = "100") Integer pageSize,
                                      @RequestParam(value = "pindex",defaultValue = "1") Integer pageIndex) {
        List<BaseAreaEntity> areaList = areaService.getAreaList(pageSize,pageIndex);
        return ResultUtils.success(areaList);
    }

    /**
     * recordId has no annotation, so Spring binds it from the request parameter of the same name
     * and passes null when that parameter is absent.
     */
    @GetMapping("/getAreaById")
    public BaseResponseVO getAreaById(String recordId) {
        BaseAreaEntity areaEntity = areaService.getAreaById(recordId);
        return ResultUtils.success(areaEntity);
    }

    @PostMapping("/addArea")
    public BaseResponseVO insertArea(BaseAreaEntity baseAreaEntity) {
        Boolean rst = areaService.insertArea(baseAreaEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updateArea")
    public BaseResponseVO updateArea(BaseAreaEntity baseAreaEntity) {
        Boolean rst = areaService.updateArea(baseAreaEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/delArea")
    public BaseResponseVO deleteAreaById(String recordId) {
        Boolean rst = areaService.deleteAreaById(recordId);
        return ResultUtils.success(rst);
    }

}
