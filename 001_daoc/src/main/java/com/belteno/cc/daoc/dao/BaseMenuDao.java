/*
 * Declares MyBatis mapper methods for menu records: paged and filtered lookups by system, menu
 * type or role ids, single-record insert, update and delete, a layout string per record id, and a
 * custom menu list.
 */
package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseMenuEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BaseMenuDao {

	/**
	 * The Param annotation names are the names the mapped SQL uses to refer to these three
	 * arguments.
	 */
	List<BaseMenuEntity> getMenuList(@Param("pageSize")Integer pageSize, @Param("pageIndex")Integer pageIndex, @Param("systemId") String systemId);

    List<BaseMenuEntity> getMenuListByType(String systemId, Short menuType);
    
    List<BaseMenuEntity> getMenuListByRoleIdList(String[] roleIds);
	
	List<BaseMenuEntity> getMenuListByRoleId(String roleId);

	/**
	 * @Description (通过ID获取菜单信息)
	 * @param recordId
	 * @return
	 */
	BaseMenuEntity getBaseMenuById(String recordId);

	Boolean insertBaseMenu(BaseMenuEntity baseMenuEntity);

	Boolean updateBaseMenu(BaseMenuEntity baseMenuEntity);

	Boolean deleteBaseMenuById(String recordId);


	String loadLayout(@Param("recordId") String recordId);


	List<BaseMenuEntity> customMenu();
}
