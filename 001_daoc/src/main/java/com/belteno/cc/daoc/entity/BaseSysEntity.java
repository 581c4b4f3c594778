package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
*  Sys:业务系统
**/
@Data
public class BaseSysEntity extends CommonEntity {
    /** 系统代码(别名) */
    private String sysCode;
    /** 系统名称 */
    private String sysName;
    /** 启用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;
    /** 停用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;
    /** 停用状态 */
    private Short stopStatus;
}
