package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  表配置
**/
@Data
public class CfgTableEntity extends CommonEntity {
    /** 所属系统标识 */
    private String sysRecordId;
    /** 所属业务标识 */
    private String bizRecordId;
    /** 表名 */
    private String tableName;
}
