package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  数据源配置
**/
@Data
public class CfgDatasourceEntity extends CommonEntity {
    /** 所属系统标识 */
    private String sysRecordId;
    /** 数据源地址 */
    private String dataSourceAddress;
}
