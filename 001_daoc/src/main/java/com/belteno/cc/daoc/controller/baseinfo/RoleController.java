/*
 * Handles role records under /role: paged listing per system, lookup, add, update, delete, and
 * reassigning a role's menus. Each handler forwards its bound request parameters to RoleService
 * and wraps the result (a list, an entity or a Boolean) with ResultUtils.success.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.service.baseinfo.RoleService;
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
@RequestMapping("/role")
public class RoleController {

    @Resource
    private RoleService service;

    /**
     * psize and pindex default to 100 and 1, but systemId is a required parameter, so a request
     * without it fails before the service runs.
     */
    @GetMapping("/getRoleList")
    public BaseResponseVO getRoleList(@RequestParam(value = "psize", defaultValue = "100") Integer pageSize,
                                      @RequestParam(value = "pindex", defaultValue = "1") Integer pageIndex,
                                      @RequestParam("systemId") String systemId) {
        List<BaseRoleEntity> roleList = service.getBaseRoleList(pageSize, pageIndex, systemId);
        return ResultUtils.success(roleList);
    }

    @GetMapping("/getRoleById")
    public BaseResponseVO getRoleById(String recordId) {
        BaseRoleEntity entity = service.getBaseRoleById(recordId);
        return ResultUtils.success(entity);
    }

    /**
     * The entity is filled from request parameters that match its property names; fields not sent
     * keep their initial values.
     */
    @PostMapping("/addRole")
    public BaseResponseVO insertRole(BaseRoleEntity baseRoleEntity) {
        Boolean rst = service.insertBaseRole(baseRoleEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updateRole")
    public BaseResponseVO updateRole(BaseRoleEntity baseRoleEntity) {
        Boolean rst = service.updateBaseRole(baseRoleEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/delRole")
    public BaseResponseVO deleteRoleById(String recordId) {
        Boolean rst = service.deleteBaseRoleById(recordId);
        return ResultUtils.success(rst);
    }

    /**
     * Both arguments are passed on as raw strings; how menuIds is split into individual ids is
     * left to RoleService.changeMenu.
     */
    @PostMapping("/changeMenu")
    public BaseResponseVO changeMenu(String recordId, String menuIds) {
        Boolean rst = service.changeMenu(recordId, menuIds);
        return ResultUtils.success(rst);
    }
}
