package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseValidateEntity;

import java.util.List;

/**
 * Mapper for validation records, reachable by id, system id or system alias sign.
 */
public interface BaseValidateDao {

	/**
	 * @Description (分页获取认证信息列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseValidateEntity> getBaseValidateList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (获取认证信息BySysId)
	 * @param sysId
	 * @return
	 */
	BaseValidateEntity getBaseValidateBySysId(String sysId);
	
	/**
	 * @Description (获取认证信息BySysAliasSign)
	 * @param sysAliasSign
	 * @return
	 */
	BaseValidateEntity getBaseValidateBySysAliasSign(String sysAliasSign);
	
	/**
	 * @Description (获取认证信息ByID)
	 * @param recordId
	 * @return
	 */
	BaseValidateEntity getBaseValidateById(String recordId);
	
	/**
	 * @Description (添加认证信息)
	 * @param baseValidateEntity
	 * @return
	 */
	Boolean insertBaseValidate(BaseValidateEntity baseValidateEntity);
	
	/**
	 * @Description (更新认证信息)
	 * @param baseValidateEntity
	 * @return
	 */
	Boolean updateBaseValidate(BaseValidateEntity baseValidateEntity);
	
	/**
	 * @Description (通过ID删除认证信息信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseValidateById(String recordId);
}
