package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  业务表关系配置
**/
@Data
public class CfgTableRelationEntity extends CommonEntity {
    /** 所属业务标识 */
    private String bizRecordId;
    /** 业务表分组标识 */
    private String bizTableRecordId;
    /** 表标识 */
    private String tableRecordId;
    /** 表别名 */
    private String tableAliasName;
    /** 数据源标识 */
    private String dataSourceGuid;
    /** 是否主表(1,0) */
    private String isMasterTable;
    /** 关联类型(-1主表,1内连接,2左连接,3右连接) */
    private Short relationType;
}
