package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgDatasourceEntity;

import java.util.List;

/**
 * Mapper for data source configs; note the system id comes before paging arguments here.
 */
public interface CfgDatasourceDao {

	/**
	 * @Description (根据名称模糊查询数据源)
	 * @param sysRecordId
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<CfgDatasourceEntity> getCfgDatasourceList(String sysRecordId, Integer pageSize,
                                                   Integer pageIndex);

	/**
	 * @Description (根据ID查询数据源)
	 * @param recordId
	 * @return
	 */
	CfgDatasourceEntity getCfgDatasourceById(String recordId);

	/**
	 * @Description (添加数据源信息)
	 * @param cfgDatasourceEntity
	 * @return
	 */
	Boolean insertCfgDatasource(CfgDatasourceEntity cfgDatasourceEntity);

	/**
	 * @Description (修改数据源信息)
	 * @param cfgDatasourceEntity
	 * @return
	 */
	Boolean updateCfgDatasource(CfgDatasourceEntity cfgDatasourceEntity);

	/**
	 * @Description (根据ID删除数据源)
	 * @param recordId
	 * @return
	 */
	Boolean deleteCfgDatasourceById(String recordId);
}
