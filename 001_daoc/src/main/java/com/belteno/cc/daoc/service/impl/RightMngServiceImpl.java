/*
 * Offers get-by-id, insert, update and delete for nine base tables (menus, role-menu links, roles,
 * subsystems, uploaded files, code validation, users, user extensions and user-role links), each
 * routed to its own injected DAO. Every method passes its argument to the matching DAO call and
 * returns that result unchanged, except insertBaseUser, which first assigns a fresh random UUID
 * string as the record id. The service keeps no state of its own beyond the DAO references.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.BaseFileDao;
import com.belteno.cc.daoc.dao.BaseMenuDao;
import com.belteno.cc.daoc.dao.BaseMenuInRoleDao;
import com.belteno.cc.daoc.dao.BaseRoleDao;
import com.belteno.cc.daoc.dao.BaseSysDao;
import com.belteno.cc.daoc.dao.BaseUserDao;
import com.belteno.cc.daoc.dao.BaseUserExtDao;
import com.belteno.cc.daoc.dao.BaseUserInRoleDao;
import com.belteno.cc.daoc.dao.BaseValidateDao;
import com.belteno.cc.daoc.entity.BaseFileEntity;
import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;
import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.entity.BaseSysEntity;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserExtEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.entity.BaseValidateEntity;
import com.belteno.cc.daoc.service.RightMngService;

import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 权限管理
 */
@Service
public class RightMngServiceImpl implements RightMngService {

    // 资源菜单表
    @Resource
    private BaseMenuDao baseMenuDao;

    //角色配置菜单
    @Resource
    private BaseMenuInRoleDao baseMenuInRoleDao;

    //角色定义表
    @Resource
    private BaseRoleDao baseRoleDao;

    //分系统表
    @Resource
    private BaseSysDao baseSysDao;

    //上传文件表
    @Resource
    private BaseFileDao baseFileDao;

    //统一代码校验表
    @Resource
    private BaseValidateDao baseValidateDao;

    //用户表
    @Resource
    private BaseUserDao baseUserDao;

    //用户扩展信息表
    @Resource
    private BaseUserExtDao baseUserExtDao;

    //用户角色关联表
    @Resource
    private BaseUserInRoleDao baseUserInRoleDao;



    /********************************************** [资源菜单] **********************************************/
    /**
     * 获取 资源菜单 - 通过主键
     */
    @Override
    public BaseMenuEntity getBaseMenuById(String recordId) {
        // No null or empty check is made on the id here; any string reaches the menu DAO
        // unchanged.
        return baseMenuDao.getBaseMenuById(recordId);
    }

    /**
     * 插入 资源菜单
     */
    @Override
    public Boolean insertBaseMenu(BaseMenuEntity entity) {
        // Unlike insertBaseUser, no record id is generated here, so the entity is inserted with
        // whatever recordId the caller set.
        return baseMenuDao.insertBaseMenu(entity);
    }

    /**
     * 更新 资源菜单
     */
    @Override
    public Boolean updateBaseMenu(BaseMenuEntity entity) {
        // The DAO's Boolean is returned as is; this method adds no check of its own on the entity.
        return baseMenuDao.updateBaseMenu(entity);
    }

    /**
     * 删除 资源菜单
     */
    @Override
    public Boolean deleteBaseMenuById(String recordId) {
        // Only the menu row is targeted; role-menu links that point at it are handled by their own
        // delete method.
        return baseMenuDao.deleteBaseMenuById(recordId);
    }







    /**************************************** [角色配置菜单] ****************************************/

    /**
     * 获取 角色配置菜单 - 通过主键
     */
    @Override
    public BaseMenuInRoleEntity getBaseMenuInRoleById(String recordId) {
        // Looks up one link row by its own record id, not by role or menu.
        return baseMenuInRoleDao.getBaseMenuInRoleById(recordId);
    }

    /**
     * 插入 角色配置菜单
     */
    @Override
    public Boolean insertBaseMenuInRole(BaseMenuInRoleEntity entity) {
        // The caller supplies the link's recordId; the entity is handed to the DAO as given.
        return baseMenuInRoleDao.insertBaseMenuInRole(entity);
    }

    /**
     * 更新 角色配置菜单
     */
    @Override
    public Boolean updateBaseMenuInRole(BaseMenuInRoleEntity entity) {
        return baseMenuInRoleDao.updateBaseMenuInRole(entity);
    }

    /**
     * 删除 角色配置菜单
     */
    @Override
    public Boolean deleteBaseMenuInRoleById(String recordId) {
        return baseMenuInRoleDao.deleteBaseMenuInRoleById(recordId);
    }





    /**************************************** [角色定义] ****************************************/

    /**
     * 获取 角色定义 - 通过主键
     */
    @Override
    public BaseRoleEntity getBaseRoleById(String recordId) {
        // The id is passed to the role DAO without any check.
        return baseRoleDao.getBaseRoleById(recordId);
    }

    /**
     * 插入 角色定义
     */
    @Override
    public Boolean insertBaseRole(BaseRoleEntity entity) {
        // As with every insert here except users, the record id comes from the caller.
        return baseRoleDao.insertBaseRole(entity);
    }

    /**
     * 更新 角色定义
     */
    @Override
    public Boolean updateBaseRole(BaseRoleEntity entity) {
        return baseRoleDao.updateBaseRole(entity);
    }

    /**
     * 删除 角色定义
     */
    @Override
    public Boolean deleteBaseRoleById(String recordId) {
        // Only the role table is addressed; role-menu and user-role links are removed through
        // their own delete methods.
        return baseRoleDao.deleteBaseRoleById(recordId);
    }






    /**************************************** [分系统] ****************************************/

    /**
     * 获取 分系统 - 通过主键
     */
    @Override
    public BaseSysEntity getBaseSysById(String recordId) {
        return baseSysDao.getBaseSysById(recordId);
    }

    /**
     * 插入 分系统
     */
    @Override
    public Boolean insertBaseSys(BaseSysEntity entity) {
        // The caller sets recordId; the entity goes to the DAO unchanged.
        return baseSysDao.insertBaseSys(entity);
    }

    /**
     * 更新 分系统
     */
    @Override
    public Boolean updateBaseSys(BaseSysEntity entity) {
        return baseSysDao.updateBaseSys(entity);
    }

    /**
     * 删除 分系统
     */
    @Override
    public Boolean deleteBaseSysById(String recordId) {
        return baseSysDao.deleteBaseSysById(recordId);
    }






    /**************************************** [上传文件] ****************************************/

    /**
     * 获取 上传文件 - 通过主键
     */
    @Override
    public BaseFileEntity getBaseFileById(String recordId) {
        // Reads only the stored record for the upload; this service does no file I/O.
        return baseFileDao.getBaseFileById(recordId);
    }

    /**
     * 插入 上传文件
     */
    @Override
    public Boolean insertBaseFile(BaseFileEntity entity) {
        // Only the record is passed on; no file content goes through this method.
        return baseFileDao.insertBaseFile(entity);
    }

    /**
     * 更新 上传文件
     */
    @Override
    public Boolean updateBaseFile(BaseFileEntity entity) {
        return baseFileDao.updateBaseFile(entity);
    }

    /**
     * 删除 上传文件
     */
    @Override
    public Boolean deleteBaseFileById(String recordId) {
        // Removes the record through the DAO only; this method touches no stored file content.
        return baseFileDao.deleteBaseFileById(recordId);
    }








    /**************************************** [统一代码校验] ****************************************/

    /**
     * 获取 统一代码校验 - 通过主键
     */
    @Override
    public BaseValidateEntity getBaseValidateById(String recordId) {
        return baseValidateDao.getBaseValidateById(recordId);
    }

    /**
     * 插入 统一代码校验
     */
    @Override
    public Boolean insertBaseValidate(BaseValidateEntity entity) {
        // The caller sets recordId; no id is generated here.
        return baseValidateDao.insertBaseValidate(entity);
    }

    /**
     * 更新 统一代码校验
     */
    @Override
    public Boolean updateBaseValidate(BaseValidateEntity entity) {
        return baseValidateDao.updateBaseValidate(entity);
    }

    /**
     * 删除 统一代码校验
     */
    @Override
    public Boolean deleteBaseValidateById(String recordId) {
        return baseValidateDao.deleteBaseValidateById(recordId);
    }


    /**************************************** [用户] ****************************************/

    /**
     * 获取 用户 - 通过主键
     */
    @Override
    public BaseUserEntity getBaseUserById(String recordId) {
        // For users created through insertBaseUser, the id to pass is the UUID string assigned
        // there.
        return baseUserDao.getBaseUserById(recordId);
    }

    /**
     * 插入 用户
     */
    @Override
    public Boolean insertBaseUser(BaseUserEntity entity) {
        // Set before the DAO call, so any recordId the caller put on the entity is overwritten;
        // randomUUID().toString() gives the 36-character hyphenated form.
        entity.setRecordId(UUID.randomUUID().toString());
        // The passed entity now carries the generated id, so the caller can read it back from the
        // same object after this call.
        return baseUserDao.insertBaseUser(entity);
    }

    /**
     * 更新 用户
     */
    @Override
    public Boolean updateBaseUser(BaseUserEntity entity) {
        // The entity's recordId must match the stored row, e.g. the UUID set at insert time.
        return baseUserDao.updateBaseUser(entity);
    }

    /**
     * 删除 用户
     */
    @Override
    public Boolean deleteBaseUserById(String recordId) {
        // Only the user row is targeted; extension and user-role rows are removed through their
        // own methods.
        return baseUserDao.deleteBaseUserById(recordId);
    }

    /**************************************** [用户扩展信息] ****************************************/

    /**
     * 获取 用户扩展信息 - 通过主键
     */
    @Override
    public BaseUserExtEntity getBaseUserExtById(String recordId) {
        return baseUserExtDao.getBaseUserExtById(recordId);
    }

    /**
     * 插入 用户扩展信息
     */
    @Override
    public Boolean insertBaseUserExt(BaseUserExtEntity entity) {
        // Extension records get no generated id, unlike users, so the caller sets recordId.
        return baseUserExtDao.insertBaseUserExt(entity);
    }

    /**
     * 更新 用户扩展信息
     */
    @Override
    public Boolean updateBaseUserExt(BaseUserExtEntity entity) {
        return baseUserExtDao.updateBaseUserExt(entity);
    }

    /**
     * 删除 用户扩展信息
     */
    @Override
    public Boolean deleteBaseUserExtById(String recordId) {
        return baseUserExtDao.deleteBaseUserExtById(recordId);
    }


    /**************************************** [用户角色关联] ****************************************/

    /**
     * 获取 用户角色关联 - 通过主键
     */
    @Override
    public BaseUserInRoleEntity getBaseUserInRoleById(String recordId) {
        return baseUserInRoleDao.getBaseUserInRoleById(recordId);
    }

    /**
     * 插入 用户角色关联
     */
    @Override
    public Boolean insertBaseUserInRole(BaseUserInRoleEntity entity) {
        // The caller supplies the link id; no check is made here that the user or role exists.
        return baseUserInRoleDao.insertBaseUserInRole(entity);
    }

    /**
     * 更新 用户角色关联
     */
    @Override
    public Boolean updateBaseUserInRole(BaseUserInRoleEntity entity) {
        return baseUserInRoleDao.updateBaseUserInRole(entity);
    }

    /**
     * 删除 用户角色关联
     */
    @Override
    public Boolean deleteBaseUserInRoleById(String recordId) {
        // Deletes one link row by its own record id; the user and role rows stay as they are.
        return baseUserInRoleDao.deleteBaseUserInRoleById(recordId);
    }


}
