package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgBizEntity;

import java.util.List;

/**
 * Mapper for business configurations; paged list is filtered by system id.
 */
public interface CfgBizDao {

	/**
	 * @Description (业务配置列表)
	 * @param pageSize
	 * @param pageIndex
	 * @param systemId
	 * @return
	 */
	List<CfgBizEntity> getCfgBizList(Integer pageSize, Integer pageIndex,
                                     String systemId);

	/**
	 * @Description (业务配置查询)
	 * @param recordId
	 * @return
	 */
	CfgBizEntity getCfgBizById(String recordId);

	/**
	 * @Description (添加业务)
	 * @param cfgBizEntity
	 * @return
	 */
	Boolean insertCfgBiz(CfgBizEntity cfgBizEntity);

	/**
	 * @Description (更新业务)
	 * @param cfgBizEntity
	 * @return
	 */
	Boolean updateCfgBiz(CfgBizEntity cfgBizEntity);

	/**
	 * @Description (删除业务)
	 * @param recordId
	 * @return
	 */
	Boolean deleteCfgBizById(String recordId);
}
