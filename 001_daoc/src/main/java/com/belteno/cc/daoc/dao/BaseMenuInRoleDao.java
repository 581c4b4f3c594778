package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;

import java.util.List;

/**
 * Mapper for the menu-to-role link table; roles can be queried in bulk by a list of ids.
 */
public interface BaseMenuInRoleDao {
	
	/**
	 * @Description (获取数据列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseMenuInRoleEntity> getMenuInRoleList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (获取角色菜单关系信息)
	 * @param roleIds
	 * @return
	 */
	List<BaseMenuInRoleEntity> getMenuInRoleListByRoleIdList(List<String> roleIds);
	
	/**
	 * @Description (获取角色菜单信息)
	 * @param recordId
	 * @return
	 */
	BaseMenuInRoleEntity getBaseMenuInRoleById(String recordId);
	
	/**
	 * @Description (添加角色菜单关系)
	 * @param baseMenuInRoleEntity
	 * @return
	 */
	Boolean insertBaseMenuInRole(BaseMenuInRoleEntity baseMenuInRoleEntity);
	
	/**
	 * @Description (更新角色菜单关系)
	 * @param baseMenuInRoleEntity
	 * @return
	 */
	Boolean updateBaseMenuInRole(BaseMenuInRoleEntity baseMenuInRoleEntity);
	
	/**
	 * @Description (通过ID删除角色菜单关系)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseMenuInRoleById(String recordId);

}
