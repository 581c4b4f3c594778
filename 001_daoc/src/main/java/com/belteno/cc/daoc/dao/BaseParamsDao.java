package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseParamsEntity;

import java.util.List;

/**
 * Mapper for system parameter records, paged list plus CRUD by record id.
 */
public interface BaseParamsDao {

	/**
	 * @Description (查询系统参数列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseParamsEntity> getParamsList(Integer pageSize, Integer pageIndex);

	/**
	 * @Description (通过ID查询系统参数)
	 * @param recordId
	 * @return
	 */
	BaseParamsEntity getBaseParamsById(String recordId);
	
	/**
	 * @Description (添加系统参数)
	 * @param baseParamsEntity
	 * @return
	 */
	Boolean insertBaseParams(BaseParamsEntity baseParamsEntity);
	
	/**
	 * @Description (修改系统参数信息)
	 * @param baseParamsEntity
	 * @return
	 */
	Boolean updateBaseParams(BaseParamsEntity baseParamsEntity);
	
	/**
	 * @Description (通过ID删除系统参数)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseParamsById(String recordId);

}
