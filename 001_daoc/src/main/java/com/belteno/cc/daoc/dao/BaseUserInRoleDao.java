package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;

import java.util.List;

/**
 * Mapper for user-role links, queryable from either side by user id or role id.
 */
public interface BaseUserInRoleDao {

	/**
	 * @Description (分页获取用户角色列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseUserInRoleEntity> getBaseUserInRoleList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (通过user_id获取到用户角色列表)
	 * @param userId
	 * @return
	 */
	List<BaseUserInRoleEntity> getBaseUserInRoleListByUserId(String userId);
	
	/**
	 * @Description (通过role_id获取到用户角色列表)
	 * @param roleId
	 * @return
	 */
	List<BaseUserInRoleEntity> getBaseUserInRoleListByRoleId(String roleId);
	
	/**
	 * @Description (通过ID获取用户角色信息)
	 * @param recordId
	 * @return
	 */
	BaseUserInRoleEntity getBaseUserInRoleById(String recordId);
	
	/**
	 * @Description (添加用户角色信息)
	 * @param baseUserInRoleEntity
	 * @return
	 */
	Boolean insertBaseUserInRole(BaseUserInRoleEntity baseUserInRoleEntity);
	
	/**
	 * @Description (修改用户角色信息)
	 * @param baseUserInRoleEntity
	 * @return
	 */
	Boolean updateBaseUserInRole(BaseUserInRoleEntity baseUserInRoleEntity);
	
	/**
	 * @Description (通过ID删除用户角色信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseUserInRoleById(String recordId);

}
