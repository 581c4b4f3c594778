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
     * This overload creates the super-admin role of the system sysRecordId and returns the new entity.
     */
    BaseRoleEntity insertBaseRole(final String sysRecordId, final String sysAlias);
    Boolean updateBaseRole(final BaseRoleEntity entity);
    Boolean deleteBaseRoleById(final String recordId);

    /**
     * Replaces the menus of the role recordId with the comma-separated menuIds.
     */
    Boolean changeMenu(final String recordId, final String menuIds);
}
