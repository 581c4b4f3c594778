package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  表与数据源关系
**/
@Data
public class CfgTableInDatasourceEntity extends CommonEntity {
    /** 数据源标识 */
    private String dataSourceRecordId;
    /** 表标识 */
    private String tableRecordId;
}
