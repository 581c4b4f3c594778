package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  业务选择字段配置
**/
@Data
public class CfgTableRelationSelectFieldEntity extends CommonEntity {
    /** 所属业务标识 */
    private String bizRecordId;
    /** 表标识 */
    private String tableRecordId;
    /** 字段标识 */
    private String tableFieldRecordId;
}
