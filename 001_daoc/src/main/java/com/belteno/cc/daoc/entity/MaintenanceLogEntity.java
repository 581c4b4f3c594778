package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.sql.Timestamp;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 维护日志(编辑删除日志)实体类
 *
 */
@Data
public class MaintenanceLogEntity extends CommonEntity {

    /**
     * 系统记录Id
     */
    private String sysRecordId;

    /**
     * 业务记录Id
     */
    private String bizRecordId;

    /**
     * 操作用户Id
     */
    private String userRecordId;

    /**
     * 操作日期与时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Timestamp optDatetime;

    /**
     * 操作相关的Json内容
     */
    private String optJsonContent;

    /**
     * 操作类型
     */    
    private Short optType;

    /**
     * 备注
     */    
    private String remark;

    /**
     * 开始日期
     */    
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;

    /**
     * 结束日期
     */    
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;

    /**
     * 停用标志
     */    
    private Short stopStatus;

}
