/*
 * Serves the /apply-for endpoints for application records: a list filtered by status with paging,
 * lookup by id, and insert, update and delete. Each handler passes its inputs to the injected
 * ApplyForService and returns the result inside a ResultUtils success response.
 */
package com.belteno.cc.daoc.controller.applyfor;

import com.belteno.cc.daoc.entity.BaseApplyForEntity;
import com.belteno.cc.daoc.service.applyfor.ApplyForService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 申请表接口
 *
 *
 */
@RestController
@RequestMapping("/apply-for")
public class ApplyForController {

    /**
     * This is the only collaborator, and no handler here adds checks or error responses of its
     * own.
     */
    @Resource
    private ApplyForService service;

    /**************************************************************
     *                                                            *
     *             "/apply-for"   的请求URL列表
     *
     *      注意： 这里有 update 等 数据库操作请求
     *
     */

    /**
     * 查询 申请单 列表
     *
     * @param pageSize:
     * @param pageIndex:
     * @param status:
     * @return
     */
    @GetMapping("/getApplyForList")
    public BaseResponseVO getApplyForList(
            @RequestParam(value = "psize", defaultValue = "100") Integer pageSize,
            @RequestParam(value = "pindex", defaultValue = "1") Integer pageIndex,
            @RequestParam("status") Integer status) {

        // psize and pindex fall back to 100 and 1 when left out. status has no default and is
        // required, so Spring rejects a request without it before this method runs. For example,
        // ?status=2 alone calls the service with (100, 1, 2).
        return ResultUtils.success(service.getApplyForList(pageSize, pageIndex, status));
    }


    /**
     * 通过id 查询 申请单
     *
     * @param id:
     * @return
     */
    @GetMapping("/getApplyForById")
    public BaseResponseVO getApplyForById(String id) {

        return ResultUtils.success(service.getApplyForById(id));
    }


    /**
     * 提交 申请单
     *
     * @param baseApplyForEntity:
     * @return
     */
    @PostMapping("/addApplyFor")
    public BaseResponseVO insertApplyFor(BaseApplyForEntity baseApplyForEntity) {

        // The entity is bound from form or query parameters, not a JSON body, and the service
        // result is returned as success without being inspected.
        return ResultUtils.success(service.insertApplyFor(baseApplyForEntity));
    }



    /**
     * 编辑 申请单
     *
     * @param baseApplyForEntity:
     * @return
     */
    @PostMapping("/updateApplyFor")
    public BaseResponseVO updateApplyFor(BaseApplyForEntity baseApplyForEntity) {

        return ResultUtils.success(service.updateApplyFor(baseApplyForEntity));
    }



    /**
     * 删除 申请单
     *
     * @param id:
     * @return
     */
    @PostMapping("/delApplyFor")
    public BaseResponseVO deleteApplyForById(String id) {

        // An omitted id reaches the service as null.
        return ResultUtils.success(service.deleteApplyForById(id));
    }




}
