package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  File:文件
**/
@Data
public class BaseFileEntity extends CommonEntity {
}
