package com.belteno.cc.daoc.service;

import com.belteno.cc.daoc.entity.BaseFileEntity;
import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;
import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.entity.BaseSysEntity;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserExtEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.entity.BaseValidateEntity;

/**
 * 权限管理配置信息接口
 *
 */
public interface RightMngService {

    /**
     * 根据记录Id--查询获取菜单信息
     * @param recordId -- 菜单记录Id
     * @return
     */
    BaseMenuEntity getBaseMenuById(String recordId);

    /**
     * 新增菜单信息
     * @param baseMenu -- 菜单信息
     * @return
     */
    Boolean insertBaseMenu(BaseMenuEntity baseMenu);

    /**
     * 修改菜单信息
     * @param baseMenu -- 菜单信息
     * @return
     */
    Boolean updateBaseMenu(BaseMenuEntity baseMenu);

    /**
     * 删除菜单信息
     * @param recordId -- 菜单记录Id
     * @return
     */
    Boolean deleteBaseMenuById(String recordId);


    /**
     * 根据菜单记录Id--查询获取菜单角色信息
     * @param recordId -- 菜单记录Id
     * @return
     */
    BaseMenuInRoleEntity getBaseMenuInRoleById(String recordId);

    /**
     * 新增菜单角色信息
     * @param baseMenuInRole -- 菜单角色信息
     * @return
     */
    Boolean insertBaseMenuInRole(BaseMenuInRoleEntity baseMenuInRole);

    /**
     * 修改菜单角色信息
     * @param baseMenuInRole -- 菜单角色信息
     * @return
     */
    Boolean updateBaseMenuInRole(BaseMenuInRoleEntity baseMenuInRole);

    /**
     * 删除菜单角色信息
     * @param recordId -- 菜单记录Id
     * @return
     */
    Boolean deleteBaseMenuInRoleById(String recordId);


    /**
     * 根据记录Id--查询获取角色组配置
     * @param recordId -- 角色组记录Id
     * @return
     */
    BaseRoleEntity getBaseRoleById(String recordId);

    /**
     * 新增角色组配置
     * @param baseRole -- 角色组配置
     * @return
     */
    Boolean insertBaseRole(BaseRoleEntity baseRole);

    /**
     * 修改角色组配置
     * @param baseRole -- 角色组配置
     * @return
     */
    Boolean updateBaseRole(BaseRoleEntity baseRole);

    /**
     * 删除角色组配置
     * @param recordId -- 角色组记录Id
     * @return
     */
    Boolean deleteBaseRoleById(String recordId);


    /**
     * 根据记录Id--查询获取Rest服务信息
     * @param recordId -- Rest服务记录Id
     * @return
     */
    BaseSysEntity getBaseSysById(String recordId);

    /**
     * 新增Rest服务信息
     * @param baseSys -- Rest服务信息
     * @return
     */
    Boolean insertBaseSys(BaseSysEntity baseSys);

    /**
     * 修改Rest服务信息
     * @param baseSys -- Rest服务信息
     * @return
     */
    Boolean updateBaseSys(BaseSysEntity baseSys);

    /**
     * 删除Rest服务信息
     * @param recordId -- Rest服务记录Id
     * @return
     */
    Boolean deleteBaseSysById(String recordId);


    /**
     * 根据记录Id--查询获取文件维护信息
     * @param recordId -- 文件维护记录Id
     * @return
     */
    BaseFileEntity getBaseFileById(String recordId);

    /**
     * 新增文件维护信息
     * @param baseFile -- 文件维护信息
     * @return
     */
    Boolean insertBaseFile(BaseFileEntity baseFile);

    /**
     * 修改文件维护信息
     * @param baseFile -- 文件维护信息
     * @return
     */
    Boolean updateBaseFile(BaseFileEntity baseFile);

    /**
     * 删除文件维护信息
     * @param recordId -- 文件维护记录Id
     * @return
     */
    Boolean deleteBaseFileById(String recordId);


    /**
     * 根据记录Id--查询获取系统维护信息
     * @param recordId -- 系统维护记录Id
     * @return
     */
    BaseValidateEntity getBaseValidateById(String recordId);

    /**
     * 新增系统维护信息
     * @param baseValidate -- 系统维护信息
     * @return
     */
    Boolean insertBaseValidate(BaseValidateEntity baseValidate);

    /**
     * 修改系统维护信息
     * @param baseValidate -- 系统维护信息
     * @return
     */
    Boolean updateBaseValidate(BaseValidateEntity baseValidate);

    /**
     * 删除系统维护信息
     * @param recordId -- 系统维护记录Id
     * @return
     */
    Boolean deleteBaseValidateById(String recordId);


    /**
     * 根据记录Id--查询获取用户记录
     * @param recordId -- 用户记录Id
     * @return
     */
    BaseUserEntity getBaseUserById(String recordId);

    /**
     * 新增用户记录
     * @param baseUser -- 用户记录
     * @return
     */
    Boolean insertBaseUser(BaseUserEntity baseUser);

    /**
     * 修改用户记录
     * @param baseUser -- 用户记录
     * @return
     */
    Boolean updateBaseUser(BaseUserEntity baseUser);

    /**
     * 删除用户记录
     * @param recordId -- 用户记录Id
     * @return
     */
    Boolean deleteBaseUserById(String recordId);


    /**
     * 根据记录Id--查询获取用户扩展信息
     * @param recordId -- 用户扩展记录Id
     * @return
     */
    BaseUserExtEntity getBaseUserExtById(String recordId);

    /**
     * 新增用户扩展记录
     * @param baseUserExt -- 用户扩展记录
     * @return
     */
    Boolean insertBaseUserExt(BaseUserExtEntity baseUserExt);

    /**
     * 修改用户扩展记录
     * @param baseUserExt -- 用户扩展记录
     * @return
     */
    Boolean updateBaseUserExt(BaseUserExtEntity baseUserExt);

    /**
     * 删除用户扩展记录
     * @param recordId -- 用户扩展记录Id
     * @return
     */
    Boolean deleteBaseUserExtById(String recordId);


    /**
     * 根据记录Id--查询获取用户角色信息
     * @param recordId -- 用户角色记录Id
     * @return
     */
    BaseUserInRoleEntity getBaseUserInRoleById(String recordId);

    /**
     * 新增用户角色记录
     * @param baseUserInRole -- 用户角色记录
     * @return
     */
    Boolean insertBaseUserInRole(BaseUserInRoleEntity baseUserInRole);

    /**
     * 修改用户角色记录
     * @param baseUserInRole -- 用户角色记录
     * @return
     */
    Boolean updateBaseUserInRole(BaseUserInRoleEntity baseUserInRole);

    /**
     * 删除用户角色记录
     * @param recordId -- 用户角色记录Id
     * @return
     */
    Boolean deleteBaseUserInRoleById(String recordId);

}
