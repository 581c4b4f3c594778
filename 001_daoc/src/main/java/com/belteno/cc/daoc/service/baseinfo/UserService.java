package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserExtEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;

import java.util.List;

/**
 * @description 基础信息管理集合-用户
 */
public interface UserService {
    /**
     * The user list is paged and is filtered by systemId.
     */
    List<BaseUserEntity> getBaseUserList(final Integer pageSize, final Integer pageIndex,final String systemId);

    /**
     * 查询用户在角色项目组中的关系
     */
    List<BaseUserInRoleEntity> getBaseUserInRoleListByUserId(final String userId);
    List<BaseUserInRoleEntity> getBaseUserInRoleListByRoleId(final String roleId);
    BaseUserEntity getBaseUserById(final String recordId);
    /**
     * Looks a user up by login name, not by record id.
     */
    BaseUserEntity getBaseUserByUserName(final String userName);

    /**
     * Creates the admin user "Admin" + sysAlias of the system sysRecordId and returns the new entity.
     */
    BaseUserEntity insertAdminUser(final String sysRecordId, final String sysAlias);

    Boolean insertBaseUser(final BaseUserEntity entity);
    Boolean updateBaseUser(final BaseUserEntity entity);
    Boolean deleteBaseUserById(final String recordId);



    /**
     * The extension records are paged by pageSize and pageIndex, and are looked up by record id or by
     * userName.
     */
    List<BaseUserExtEntity> getBaseUserExtList(final Integer pageSize, final Integer pageIndex);
    BaseUserExtEntity getBaseUserExtById(final String recordId);
    BaseUserExtEntity getBaseUserExtByUserName(final String userName);
    Boolean insertBaseUserExt(final BaseUserExtEntity entity);
    Boolean updateBaseUserExt(final BaseUserExtEntity entity);
    Boolean deleteBaseUserExtById(final String recordId);

    List<BaseUserInRoleEntity> getBaseUserInRoleList(final Integer pageSize, final Integer pageIndex);
    BaseUserInRoleEntity getBaseUserInRoleById(final String recordId);
    Boolean insertBaseUserInRole(final BaseUserInRoleEntity entity);
    Boolean updateBaseUserInRole(final BaseUserInRoleEntity entity);
    Boolean deleteBaseUserInRoleById(final String recordId);





    /**
     * Replaces the roles of the user recordId with the comma-separated roleIds.
     */
    Boolean changeRole(final String recordId, final String roleIds);
    /**
     * Sets the password of the user recordId to pwd.
     */
    Boolean resetPwd(final String recordId,final String pwd);
}
