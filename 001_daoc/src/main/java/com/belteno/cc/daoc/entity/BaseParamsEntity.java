/*
 * Holds a named parameter value that is scoped by system, unit and role ids, each scope with its
 * own priority, and valid between start and end dates that Spring binds from yyyy-MM-dd HH:mm:ss
 * text.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
*  Params:设置表格参数的描述
**/
@Data
public class BaseParamsEntity extends CommonEntity {
    /** System */
    private String sysRecordId;
    /**
     * Unit scope of the parameter, paired with unitPriority.
     */
    private String unitRecordId;
    /**
     * Role scope of the parameter, paired with rolePriority.
     */
    private String roleRecordId;
    /** 系统优先级 */
    private Short sysPriority;
    /** 单位优先级 */
    private Short unitPriority;
    /** 角色优先级 */
    private Short rolePriority;
    /** 参数名 */
    private String paramName;
    /** 参数中文名 */
    private String paramNameCn;
    /** 参数值 */
    private String paramValue;
    /** 备注 */
    private String remark;
    /** 参数值开始时间 */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date startDate;
    /** 参数值结束时间 */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date endDate;
    /** 停用状态 */
    private Short stopStatus;
}
