package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  业务配置
**/
@Data
public class CfgBizEntity extends CommonEntity {
    /** 所属系统标识 */
    private String sysRecordId;
    /** 业务代码 */
    private String bizCode;
    /** 业务名称 */
    private String bizName;
}
