package com.belteno.cc.daoc.vo.common.bizConfig;

import lombok.Data;

/**
 * 主表与关联表的关联条件
 */
@Data
public class RelaConditionInfo {
    /** 主表字段记录id */
    private String mainTableFieldName;
    /** 关联表字段记录id */
    private String relaTableFieldName;
    /** 条件类型 */
    private Integer conditionType;
}
