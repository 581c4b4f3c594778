/*
 * Connection settings for one dynamic data source; the constructor sets only the database type and
 * identifier, the rest are filled through setters.
 */
package com.belteno.cc.daoc.ddsmanager;

import com.belteno.cc.daoc.utils.DBTypeEnum;

import lombok.Data;

/**
 * 动态数据源配置信息
 */
@Data
public class DDSCfgEntity {
	private DBTypeEnum dbType;
	/** 数据源标识 */
	private String dbSourceSign;
	private String dbIp;
	private String dbName;
	private String userName;
	private String password;

	public DDSCfgEntity(DBTypeEnum dbType, String dbSourceSign) {
		this.dbType = dbType;
		this.dbSourceSign = dbSourceSign;
	}
}
