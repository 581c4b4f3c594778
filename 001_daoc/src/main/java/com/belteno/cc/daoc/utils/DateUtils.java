/*
 * Holds one calendar fixed at construction in the GMT+08:00 zone, with shifts that accumulate, and
 * formats its instant as "yyyy-MM-dd HH:mm:ss".
 */
package com.belteno.cc.daoc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    Calendar calendar;
    SimpleDateFormat dateFormat;

    public DateUtils(){
        //1.初始化当前时间
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        //2.设置日期格式
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Makes the formatted text use the same zone as the calendar.
        dateFormat.setTimeZone(calendar.getTimeZone());

    }

    /**
     * Returns the instant captured when this object was built, shifted by any earlier add calls,
     * not the time of this call.
     */
    public Date getCurrentTime(){
        return calendar.getTime();
    }

    public String getCurrentTimeString(){
        return  dateFormat.format(getCurrentTime());
    }

    /**
     * Changes the stored calendar itself, so addDays(1) called twice leaves it two days ahead of
     * construction.
     */
    public Date addDays(int days){
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getCurrentTime();
    }
    public Date addMonths(int months){
        calendar.add(Calendar.MONTH, months);
        return getCurrentTime();
    }

}
