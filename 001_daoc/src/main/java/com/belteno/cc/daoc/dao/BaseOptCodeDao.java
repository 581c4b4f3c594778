package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseOptCodeEntity;

import java.util.List;

/**
 * Mapper for operation code records, paged list plus CRUD by record id.
 */
public interface BaseOptCodeDao {

	/**
	 * @Description (查询操作码列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseOptCodeEntity> getOptCodeList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (通过ID查询操作码信息)
	 * @param recordId
	 * @return
	 */
	BaseOptCodeEntity getBaseOptCodeById(String recordId);
	
	/**
	 * @Description (添加操作码信息)
	 * @param baseOptCodeEntity
	 * @return
	 */
	Boolean insertBaseOptCode(BaseOptCodeEntity baseOptCodeEntity);
	
	/**
	 * @Description (修改操作码信息)
	 * @param baseOptCodeEntity
	 * @return
	 */
	Boolean updateBaseOptCode(BaseOptCodeEntity baseOptCodeEntity);
	
	/**
	 * @Description (通过ID删除操作码)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseOptCodeById(String recordId);

}
