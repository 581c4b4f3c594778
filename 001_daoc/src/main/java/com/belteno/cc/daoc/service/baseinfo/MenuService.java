package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;

import java.util.List;

/**
 * @description 基础信息管理-菜单+角色权限
 */
public interface MenuService {

    //系统菜单
    List<BaseMenuEntity> getMenuList(final Integer pageSize, final Integer pageIndex,final String systemId);
    /**
     * Lists the menus of the system sysRecordId that have the given menuType.
     */
    List<BaseMenuEntity> getMenuListByType(final String sysRecordId,final Short menuType);
    /**
     * Collects the menus for every role id in the list.
     */
    List<BaseMenuEntity> getMenuListByRoleIdList(final List<String> roleIdList);
    BaseMenuEntity getBaseMenuById(final String recordId);

    /**
     * Copies the template menus into the system sysRecordId and links them to roleRecordId, and
     * returns a primitive boolean rather than a Boolean.
     */
    boolean insertSysMenu(final String sysRecordId,final String sysAlias, final String roleRecordId);
    Boolean insertBaseMenu(final BaseMenuEntity entity);
    Boolean updateBaseMenu(final BaseMenuEntity entity);
    Boolean deleteBaseMenuById(final String recordId);

    //角色权限
    List<BaseMenuInRoleEntity> getMenuInRoleList(final Integer pageSize, final Integer pageIndex);
    List<BaseMenuInRoleEntity> getMenuInRoleListByRoleIdList(final List<String> roleIdList);
    BaseMenuInRoleEntity getBaseMenuInRoleById(final String recordId);
    Boolean insertBaseMenuInRole(final BaseMenuInRoleEntity entity);
    Boolean updateBaseMenuInRole(final BaseMenuInRoleEntity entity);
    Boolean deleteBaseMenuInRoleById(final String recordId);

    /**
     * Returns the layout content of the menu recordId as a string.
     */
    String loadLayout(final String recordId);

    List<BaseMenuEntity> customMenu();

}
