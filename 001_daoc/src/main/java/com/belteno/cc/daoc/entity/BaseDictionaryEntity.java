package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  Dictionary:
**/
@Data
public class BaseDictionaryEntity extends CommonEntity {
    /** 系统所属 */
    private String sysRecordId;
    /** UnitId */
    private String unitRecordId;
    /** 字典类型代码 */
    private String enumCode;
    /** 字典类型名称 */
    private String enumName;
    /** 字典级别 */
    private Short enumType;
    /** 备注 */
    private String remark;
}
