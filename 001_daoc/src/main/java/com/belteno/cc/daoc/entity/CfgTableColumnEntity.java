package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  表字段配置
**/
@Data
public class CfgTableColumnEntity extends CommonEntity {
    /** 所属表标识 */
    private String tableRecordId;
    /** 字段名 */
    private String columnName;
    /** 字段类型(1字符串,2数字,3日期,4布尔,5文件) */
    private Short columnType;
    /** 字段长度 */
    private Integer columnLength;
    /** 小数位数 */
    private Integer decimalPoint;
}
