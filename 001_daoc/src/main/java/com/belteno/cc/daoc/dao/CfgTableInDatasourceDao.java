package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableInDatasourceEntity;

import java.util.List;

/**
 * Mapper for the table-to-data-source link, with list and delete scoped to one data source id.
 */
public interface CfgTableInDatasourceDao {

	/**
	 * @Description (数据源表配置列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<CfgTableInDatasourceEntity> getTableInDatasourceList(Integer pageSize, Integer pageIndex);

	/**
	 * @Description (数据源表配置查询)
	 * @param recordId
	 * @return
	 */
	CfgTableInDatasourceEntity getTableInDatasourceById(String recordId);

	/**
	 * @Description (通过数据源id查询数据源表配置)
	 * @param dsId
	 * @return
	 */
	List<CfgTableInDatasourceEntity> getTableInDatasourceListByDsId(String dsId);

	/**
	 * @Description (添加数据源表)
	 * @param cfgTableInDatasourceEntity
	 * @return
	 */
	Boolean insertTableInDatasource(CfgTableInDatasourceEntity cfgTableInDatasourceEntity);

	/**
	 * @Description (更新数据源表)
	 * @param cfgTableInDatasourceEntity
	 * @return
	 */
	Boolean updateTableInDatasource(CfgTableInDatasourceEntity cfgTableInDatasourceEntity);

	/**
	 * @Description (删除数据源表)
	 * @param recordId
	 * @return
	 */
	Boolean deleteTableInDatasourceById(String recordId);
	
	/**
	 * @Description (通过数据源id删除数据源表)
	 * @param dsId
	 * @return
	 */
	Boolean deleteTableInDatasourceByDsId(String dsId);
}
