/*
 * Timer task that, on every run, logs a warning and reloads the datasource configs for one fixed
 * system record id into the DBMgr singleton.
 */
package com.belteno.cc.daoc.ddsmanager;

import java.util.TimerTask;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  定义timer 重置数据源配置信息
 */
public class ResetDsTimerTask extends TimerTask {

	/**
	 * 全局记录Id
 	 */
	private String sysRecordId;

    public ResetDsTimerTask(String sysRecordId) {
        this.sysRecordId = sysRecordId;
    }
    private static Logger log = LogManager.getLogger(ResetDsTimerTask.class);
	/*
      定时执行--重置数据源配置信息
	 */
	@Override
	public void run() {
		log.warn("重置数据源配置信息");
		DBMgr.instance().resetDbConfig(sysRecordId);
	}


}
