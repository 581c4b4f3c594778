package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  OptCode:操作代码
**/
@Data
public class BaseOptCodeEntity extends CommonEntity {
}
