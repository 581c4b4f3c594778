package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseRoleEntity;

import java.util.List;

/**
 * @description 基础信息管理-角色信息
 */
public interface RoleService {
    /**
     * The role list is paged and is filtered by systemId.
     */
    List<BaseRoleEntity> getBaseRoleList(final Integer pageSize, final Integer pageIndex,final String systemId);
    BaseRoleEntity getBaseRoleById(final String recordId);
    Boolean insertBaseRole(final BaseRoleEntity entity);
    /**
     * This overload creates a role from the user and system code and returns the new entity.
     */
    BaseRoleEntity insertBaseRole(final String userId, final String sysCode);
    Boolean updateBaseRole(final BaseRoleEntity entity);
    Boolean deleteBaseRoleById(final String recordId);

    /**
     * Links the given menu to the given system's roles.
     */
    Boolean changeMenu(final String sysId, final String menuId);
}
