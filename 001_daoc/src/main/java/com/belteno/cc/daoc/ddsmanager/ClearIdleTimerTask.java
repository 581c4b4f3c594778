/*
 * Each timer run calls clearIdleDDS on the DDSHolder instance.
 */
package com.belteno.cc.daoc.ddsmanager;

import java.util.TimerTask;

/**
 * 清除关闭超时的dds；
 */
public class ClearIdleTimerTask extends TimerTask {

	@Override
	public void run() {
		DDSHolder.instance().clearIdleDDS();
	}
}
