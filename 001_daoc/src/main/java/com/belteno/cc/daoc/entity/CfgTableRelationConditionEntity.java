package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  业务表关系条件配置
**/
@Data
public class CfgTableRelationConditionEntity extends CommonEntity {
    /** 所属业务标识 */
    private String bizRecordId;
    /** 业务表分组标识 */
    private String bizTableRecordId;
    /** 主表标识 */
    private String mainTableRecordId;
    /** 关联表标识 */
    private String relaTableRecordId;
    /** 主表字段标识 */
    private String mainFieldRecordId;
    /** 关联表字段标识 */
    private String relaFieldRecordId;
    /** 条件类型 */
    private Short conditionType;
    /** 条件值A */
    private String conditionValueA;
    /** 条件值B */
    private String conditionValueB;
    /** 条件种类(1关联条件,2关联表条件,3业务条件) */
    private String relationType;
}
