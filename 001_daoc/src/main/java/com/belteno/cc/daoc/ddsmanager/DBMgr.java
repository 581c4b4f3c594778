/*
 * Keeps a singleton registry of datasource configs keyed by their source sign. Construction
 * registers the built-in OwnerDB entry. resetDbConfig later adds or replaces MySQL entries loaded
 * through CfgDatasourceDao, and the getters look entries up by sign.
 */
package com.belteno.cc.daoc.ddsmanager;

import com.belteno.cc.daoc.dao.CfgDatasourceDao;
import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.utils.DBTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 *
 * 基本 class ，管理cfg_datasource 数据源配置
 *
 */

public class DBMgr {
	/**
	 * A put with an existing sign replaces the earlier entry, and nothing in this class removes
	 * entries.
	 */
	private Map<String, DDSCfgEntity> dbCfgInfoMap = new HashMap<>();
	/** Handed in by DaoSetter when the application starts; the instance itself is not a bean. */
	private CfgDatasourceDao datasourceDao;

	/**
	 * The bean that hands the datasource DAO to the shared instance.
	 */
	@Component
	public static class DaoSetter {
		/**
		 * Spring injects the DAO into this bean, which stores it on the singleton. Until then
		 * datasourceDao is null.
		 */
		@Resource
		public void setDatasourceDao(CfgDatasourceDao datasourceDao) {
			instance().datasourceDao = datasourceDao;
		}
	}

	private DBMgr() {
		initOwnerDB();
	}

	/*
	把自有库的配置放到map
	 */
	private void initOwnerDB(){
		DDSCfgEntity ddsCfgEntity = new DDSCfgEntity(DBTypeEnum.OwnerDB,null);
		ddsCfgEntity.setUserName("sa");
		ddsCfgEntity.setPassword("CHANGE_ME_PASSWORD");
		addDbConfigInfo(ddsCfgEntity);
	}

	private static class ProjectDBMgrBuilder{
		/**
		 * Holder idiom: the JVM builds the instance once, when instance() first touches this
		 * class.
		 */
		private static DBMgr instance = new DBMgr();
	}
	public static DBMgr instance() {
        return ProjectDBMgrBuilder.instance;
	}

	public String getDBName(String dsSign)
	{
		// An unknown sign yields an empty string rather than null.
		if( dbCfgInfoMap.containsKey(dsSign))
		{
			return dbCfgInfoMap.get(dsSign).getDbName();
		}
		return "";
	}
	
	public String getDBIP(String dsSign)
	{
		if( dbCfgInfoMap.containsKey(dsSign))
		{
			return dbCfgInfoMap.get(dsSign).getDbIp();
		}
		return "";
	}

	//重置数据源
	public void resetDbConfig(String sysRecordId){
		// Loads only page 1 with page size 100, so one reset picks up at most 100 rows. Throws
		// NullPointerException if DaoSetter has not run yet.
		List<CfgDatasourceEntity> datasourceEntityList = datasourceDao.getCfgDatasourceList(sysRecordId,100,1);
		datasourceEntityList.forEach(datasourceEntity -> {
			// Every row is registered as MySQL, keyed by its record id, with its data source
			// address as the IP.
			DDSCfgEntity ddsCfgEntity = new DDSCfgEntity(DBTypeEnum.MySql,datasourceEntity.getRecordId());
			ddsCfgEntity.setDbIp(datasourceEntity.getDataSourceAddress());
			instance().addDbConfigInfo(ddsCfgEntity);
		});
	}
	public void addDbConfigInfo(DDSCfgEntity dbconfigInfo)
	{
		dbCfgInfoMap.put(dbconfigInfo.getDbSourceSign(), dbconfigInfo);
	}

	public DDSCfgEntity getDbConfigInfo(String dbSourceSign)
	{
		if(dbCfgInfoMap.containsKey(dbSourceSign))
		{
			return dbCfgInfoMap.get(dbSourceSign);
		}
		return null;
	}
	
}
