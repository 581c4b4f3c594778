package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  Area:地区
**/
@Data
public class BaseAreaEntity extends CommonEntity {
    /** 地区代码 */
    private String areaCode;
    /** 地区名称 */
    private String areaName;
}
