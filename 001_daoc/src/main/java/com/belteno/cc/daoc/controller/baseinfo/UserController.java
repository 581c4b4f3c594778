/*
 * Provides user administration and login under /user. The CRUD, role assignment and password reset
 * handlers pass their parameters to UserService. Login checks the account and password itself,
 * then gathers role ids, menus for those roles and validation data to build a LoginSuccVO.
 * Class-level @Validated makes Spring enforce the @NotBlank constraints on handler parameters, so
 * blank values are rejected before any method body runs.
 */
package com.belteno.cc.daoc.controller.baseinfo;

import cn.hutool.crypto.SecureUtil;

import com.belteno.cc.daoc.controller.vo.LoginSuccVO;
import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserExtEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.entity.BaseValidateEntity;
import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.service.baseinfo.MenuService;
import com.belteno.cc.daoc.service.baseinfo.RoleService;
import com.belteno.cc.daoc.service.baseinfo.UserService;
import com.belteno.cc.daoc.service.baseinfo.ValidateService;
import com.belteno.cc.daoc.utils.DateUtils;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.utils.SysUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/user")
public class UserController {

    @Resource
    private UserService userService;
    @Resource
    private MenuService menuService;
    @Resource
    private ValidateService validateService;
    @Resource
    private RoleService roleService;

    @GetMapping("/getUserList")
    public BaseResponseVO getUserList(@RequestParam(value = "psize", defaultValue = "100") Integer pageSize,
                                      @RequestParam(value = "pindex", defaultValue = "1") Integer pageIndex,
                                      @RequestParam("systemId") String systemId) {
        List<BaseUserEntity> userList = userService.getBaseUserList(pageSize, pageIndex, systemId);
        return ResultUtils.success(userList);
    }

    @GetMapping("/getUserById")
    public BaseResponseVO getUserById(String recordId) {
        BaseUserEntity entity = userService.getBaseUserById(recordId);
        return ResultUtils.success(entity);
    }

    @PostMapping("/addUser")
    public BaseResponseVO insertUser(BaseUserEntity baseUserEntity) {
        Boolean rst = userService.insertBaseUser(baseUserEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/updateUser")
    public BaseResponseVO updateUser(BaseUserEntity baseUserEntity) {
        Boolean rst = userService.updateBaseUser(baseUserEntity);
        return ResultUtils.success(rst);
    }

    @PostMapping("/delUser")
    public BaseResponseVO deleteUserById(@NotBlank(message = "用户ID不能为空") String recordId) {
        Boolean rst = userService.deleteBaseUserById(recordId);
        return ResultUtils.success(rst);
    }

    /**
     * Both ids are passed on as raw strings; UserService.changeRole is what parses roleIds into
     * separate ids.
     */
    @PostMapping("/changeRole")
    public BaseResponseVO changeRole(@NotBlank(message = "用户ID不能为空") String recordId,
                                     @NotBlank(message = "角色ID不能为空") String roleIds) {
        Boolean rst = userService.changeRole(recordId, roleIds);
        return ResultUtils.success(rst);
    }

    /**
     * The password goes to the service exactly as submitted; nothing here hashes it, unlike login,
     * which compares a SHA-256 digest.
     */
    @PostMapping("/resetPwd")
    public BaseResponseVO resetPwd(@NotBlank(message = "用户ID不能为空") String recordId,
                                   @NotBlank(message = "密码不能为空") String pwd) {
        Boolean rst = userService.resetPwd(recordId, pwd);
        return ResultUtils.success(rst);
    }

    /**
     * 检查用户名
     */
    @PostMapping("/chkUserName")
    public BaseResponseVO checkUserName(@NotBlank(message = "登录账号不能为空") String loginName) {
        BaseUserEntity userEntity = userService.getBaseUserByUserName(loginName);
        // An unknown login name returns success with no payload, while a known one returns success
        // carrying the current time as the long from getTime(), so callers tell the two cases
        // apart by whether data is present.
        if (userEntity == null) {
            return ResultUtils.success();
        }

        DateUtils dateUtils = new DateUtils();
        long skey = dateUtils.getCurrentTime().getTime();
        return ResultUtils.success(skey);
    }

    @PostMapping("/login")
    public BaseResponseVO login(@NotBlank(message = "用户ID不能为空") String loginName,
                                @NotBlank(message = "密码不能为空") String pwd) {
        BaseUserEntity userEntity = userService.getBaseUserByUserName(loginName);
        if (userEntity == null) {
            return ResultUtils.error(ResultEnum.AUTH_FAILED, "登录账号不存在");
        }

        // The extension record holds the stored password digest in validateInfo2; if that record
        // is absent, the same AUTH_FAILED message used for an unknown account is returned.
        BaseUserExtEntity userExtEntity = userService.getBaseUserExtById(userEntity.getRecordId());
        // SecureUtil.sha256 yields a lowercase hex SHA-256 digest, and equals is case-sensitive,
        // so the check below passes only if validateInfo2 stores the digest in exactly that form.
        String pwdSha = SecureUtil.sha256(pwd);
        if (userExtEntity == null) {
            return ResultUtils.error(ResultEnum.AUTH_FAILED, "登录账号不存在");
        }
        if (!userExtEntity.getValidateInfo2().equals(pwdSha)) {
            return ResultUtils.error(ResultEnum.AUTH_FAILED, "登录密码错误");
        }

        //角色信息
        List<BaseUserInRoleEntity> userInRoleEntityList = userService.getBaseUserInRoleListByUserId(userEntity.getRecordId());
        // Role ids are collected in the order the service returns the user-in-role links; an empty
        // list means no roles, and both the menu lookup and the super-admin check work from this
        // list.
        List<String> roleIdList = new ArrayList<>();
        userInRoleEntityList.forEach(baseUserInRoleEntity -> {
            roleIdList.add(baseUserInRoleEntity.getRoleRecordId());
        });

        //菜单信息
        List<BaseMenuEntity> menuEntities = menuService.getMenuListByRoleIdList(roleIdList);

        //验证信息
        BaseValidateEntity validateEntity = validateService.getBaseValidateBySysId(userEntity.getSysRecordId());
        //登录成功后返回信息
        LoginSuccVO loginSuccVO = new LoginSuccVO();
        // A fresh token is generated on every successful login, and this method does not store it
        // anywhere.
        loginSuccVO.setToken(SysUtils.getUUID());
        loginSuccVO.setSysRecordId(userEntity.getSysRecordId());
        // The company id comes from the validation record looked up by the user's system id, not
        // from the user record.
        loginSuccVO.setCompRecordId(validateEntity.getCompRecordId());
        loginSuccVO.setLoginId(userEntity.getRecordId());
        //超级管理员标识来自用户的角色
        boolean isSuperAdmin = roleIdList.stream().map(roleService::getBaseRoleById)
                .anyMatch(role -> role != null && role.getIsSuperAdmin() != null && role.getIsSuperAdmin() == 1);
        // Each role id triggers one getBaseRoleById call until a role with isSuperAdmin equal to 1
        // is found; missing roles and null flags count as not admin. For example, roles flagged 0
        // and 1 give true and the VO gets 1, while a single role with a null flag gives 0.
        loginSuccVO.setIsSuperAdmin((short) (isSuperAdmin ? 1 : 0));
        loginSuccVO.setIsInternal(userEntity.getIsInternal());
        loginSuccVO.setMenus(menuEntities);
        return ResultUtils.success(loginSuccVO);
    }


}
