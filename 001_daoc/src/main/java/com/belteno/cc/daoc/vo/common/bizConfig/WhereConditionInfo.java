package com.belteno.cc.daoc.vo.common.bizConfig;

import lombok.Data;

/**
 * 条件信息
 */
@Data
public class WhereConditionInfo {
    /** 表记录id */
    private String tableName;
    /** 字段记录id */
    private String fieldName;
    /** 条件类型 */
    private Integer conditionType;
    /** 条件值A */
    private String conditionValA;
    /** 条件值B */
    private String conditionValB;
}
