/*
 * Maps a database type to a fixed JDBC connection URL, in the same branch order as
 * DBDriveClassNameInfo, so both lookups pair a driver and a URL for each type.
 */
package com.belteno.cc.daoc.ddsmanager;

import com.belteno.cc.daoc.utils.DBTypeEnum;

/**
 * 各数据源类型对应的连接地址
 */
public class DBDriveUrlInfo {
    /**
     * Asks the MySQL driver for UTF-8 Unicode handling and automatic reconnects, including for
     * pooled connections.
     */
    private static String MySql = "jdbc:mysql://127.0.0.1:3306/mysql?useUnicode=true&characterEncoding=UTF-8&autoReconnect=true&autoReconnectForPools=true";
    private static String SqlServer = "";
    private static String Oracle = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";
    private static String Sqlite = "";
    /**
     * OwnerDB connects to H2 in TCP server mode, which matches the org.h2.Driver class.
     */
    private static String OwnerDB="jdbc:h2:tcp://127.0.0.1:10088//E:/work/code/H2DB/allc";
	
	public static String getDBDriveUrl(DBTypeEnum eDbType)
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
