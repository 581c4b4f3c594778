package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseUserExtEntity;

import java.util.List;

/**
 * Mapper for user extension records, looked up by id or by user name.
 */
public interface BaseUserExtDao {

	/**
	 * @Description (获取用户拓展列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseUserExtEntity> getBaseUserExtList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (获取用户拓展信息ByID)
	 * @param recordId
	 * @return
	 */
	BaseUserExtEntity getBaseUserExtById(String recordId);
	
	/**
	 * @Description (获取用户拓展信息ByUserName)
	 * @param userName
	 * @return
	 */
	BaseUserExtEntity getBaseUserExtByUserName(String userName);
	
	/**
	 * @Description (添加用户拓展信息)
	 * @param baseUserExtEntity
	 * @return
	 */
	Boolean insertBaseUserExt(BaseUserExtEntity baseUserExtEntity);

	/**
	 * @Description (更新用户拓展信息)
	 * @param baseUserExtEntity
	 * @return
	 */
	Boolean updateBaseUserExt(BaseUserExtEntity baseUserExtEntity);

	/**
	 * @Description (通过ID删除用户拓展信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseUserExtById(String recordId);

}
