/*
 * Keeps one process-wide registry of open data sources by identifier, with a second map of
 * last-use times, and closes any source idle over ten minutes when clearIdleDDS runs. Concurrent
 * maps let the sweep remove entries while iterating; a failed close is only logged.
 */
package com.belteno.cc.daoc.ddsmanager;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 持有已打开的动态数据源，按标识存放，并记录最后使用时间
 */
public class DDSHolder {
	private static Logger log = LogManager.getLogger(DDSHolder.class);

	/** 空闲超过此时间（毫秒）的数据源被关闭 */
	private static final long IDLE_MILLIS = 10 * 60 * 1000L;

	private final Map<String, Closeable> ddsMap = new ConcurrentHashMap<>();
	private final Map<String, Long> lastUseMap = new ConcurrentHashMap<>();

	private DDSHolder() {
	}

	private static class DDSHolderBuilder {
		/**
		 * Created once by the JVM when instance() first loads this nested class.
		 */
		private static DDSHolder instance = new DDSHolder();
	}

	public static DDSHolder instance() {
		return DDSHolderBuilder.instance;
	}

	/**
	 * 关闭并移除空闲超时的数据源
	 */
	public void clearIdleDDS() {
		long now = System.currentTimeMillis();
		Iterator<Map.Entry<String, Long>> it = lastUseMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, Long> entry = it.next();
			// Strict test: a source idle for exactly 600,000 ms is kept.
			if (now - entry.getValue() > IDLE_MILLIS) {
				Closeable dds = ddsMap.remove(entry.getKey());
				it.remove();
				try {
					if (dds != null) {
						dds.close();
					}
				} catch (IOException e) {
					log.warn("关闭数据源失败: " + entry.getKey(), e);
				}
			}
		}
	}
}
