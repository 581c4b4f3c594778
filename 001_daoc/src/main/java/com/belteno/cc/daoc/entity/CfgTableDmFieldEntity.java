/*
 * Lombok data holder tying a dictionary field to a table-field relation, with a type code marking
 * it as data source or masked field.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
 * 字典数据相关配置表
 */
@Data
public class CfgTableDmFieldEntity extends CommonEntity {
    private String tableRelationRecordId;//所属表字段关系标识'                 
    private String tableFieldRecordId;//字典字段标识'                     
    private Short tableFieldType;//所属字段类型（1：数据来源，2：屏蔽字段）'               
    private String remark;//备注说明'    
}
