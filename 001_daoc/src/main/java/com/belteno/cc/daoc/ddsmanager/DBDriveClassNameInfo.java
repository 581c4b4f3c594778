/*
 * Maps a database type to its JDBC driver class name through a chain of enum comparisons, with
 * each name held in a static field.
 */
package com.belteno.cc.daoc.ddsmanager;

import com.belteno.cc.daoc.utils.DBTypeEnum;

/**
 * 各数据源类型对应的驱动类名
 */
public class DBDriveClassNameInfo {
	private static String MySql = "com.mysql.jdbc.Driver";
	private static String SqlServer = "";
	private static String Oracle = "oracle.jdbc.driver.OracleDriver";
	private static String Sqlite = "";
	/**
	 * The OwnerDB type uses the H2 driver, matching the H2 connection URL in DBDriveUrlInfo.
	 */
	private static String OwnerDB="org.h2.Driver";
	
	public static String getDBDriveClassName(DBTypeEnum eDbType)
	{
		if( eDbType==DBTypeEnum.MySql )
		{
			return MySql;
		}
		else if( eDbType==DBTypeEnum.SqlServer )
		{
			return SqlServer;
		}
		else if( eDbType==DBTypeEnum.Oracle )
		{
			return Oracle;
		}
		else if( eDbType==DBTypeEnum.Sqlite )
		{
			return Sqlite;
		}
		else if( eDbType==DBTypeEnum.OwnerDB )
		{
			return OwnerDB;
		}
		else
			return "数据源类型不被支持~";
	}

}
