package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableColumnEntity;

import java.util.List;

/**
 * Mapper for table column configs, reachable by business id or table id.
 */
public interface CfgTableColumnDao {

	/**
	 * @Description (表字段配置列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<CfgTableColumnEntity> getCfgTableColumnList(Integer pageSize, Integer pageIndex);

	/**
	 * @Description (表字段查询)
	 * @param recordId
	 * @return
	 */
	CfgTableColumnEntity getCfgTableColumnById(String recordId);

	/**
	 * Columns tied to a business, as opposed to one table.
	 */
	List<CfgTableColumnEntity> getCfgTableColumnByBizId(String bizId);

	List<CfgTableColumnEntity> getCfgTableColumnByTableId(String tableId);

	/**
	 * @Description (添加表字段)
	 * @param cfgTableColumnEntity
	 * @return
	 */
	Boolean insertCfgTableColumn(CfgTableColumnEntity cfgTableColumnEntity);

	/**
	 * @Description (更新表字段)
	 * @param cfgTableColumnEntity
	 * @return
	 */
	Boolean updateCfgTableColumn(CfgTableColumnEntity cfgTableColumnEntity);

	/**
	 * @Description (删除表字段)
	 * @param recordId
	 * @return
	 */
	Boolean deleteCfgTableColumnById(String recordId);

}
