package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableEntity;

import java.util.List;

/**
 * Mapper for table configs; the system id precedes paging arguments, and tables can be listed per business.
 */
public interface CfgTableDao {

	/**
	 * @Description (查询表配置)
	 * @param sysRecordId
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<CfgTableEntity> getCfgTableList(String sysRecordId, Integer pageSize,
                                         Integer pageIndex);
	
	/**
	 * @Description (根据ID查询表配置)
	 * @param recordId
	 * @return
	 */
	CfgTableEntity getCfgTableById(String recordId);
	
	/**
	 * @Description (根据业务ID查询表配置)
	 * @param bizId
	 * @return
	 */
	List<CfgTableEntity> getCfgTableByBizId(String bizId);
	
	/**
	 * @Description (添加表配置信息)
	 * @param cfgTableEntity
	 * @return
	 */
	Boolean insertCfgTable(CfgTableEntity cfgTableEntity);
	
	/**
	 * @Description (更新表配置信息)
	 * @param cfgTableEntity
	 * @return
	 */
	Boolean updateCfgTable(CfgTableEntity cfgTableEntity);
	
	/**
	 * @Description (通过ID删除表配置)
	 * @param recordId
	 * @return
	 */
	Boolean deleteCfgTableById(String recordId);

}
