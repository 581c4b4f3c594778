/*
 * Holds the current thread's datasource sign in a ThreadLocal, so a thread that never set one
 * reads null.
 */
package com.belteno.cc.daoc.ddsmanager;

/**
 *  存放数据源标识信息
 */
public class DBIdentifier {

	private static ThreadLocal<String> datasourcesign = new ThreadLocal<>();

	public static String getDSSign() {
		return datasourcesign.get();
	}

	public static void setDSSign(String dsSign) {
		datasourcesign.set(dsSign);
	}

}
