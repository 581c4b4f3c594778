package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  Company:单位
**/
@Data
public class BaseCompanyEntity extends CommonEntity {
    /** 单位代码 */
    private String unitCode;
    /** 单位名称 */
    private String unitName;
    /** 上级单位代码，空为顶级单位 */
    private String parentUnitCode;
    /** 单位类型 */
    private Short unitType;
    /** 停用状态 */
    private Short stopStatus;
}
