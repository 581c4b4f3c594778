package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  UserExt:用户登录验证信息
**/
@Data
public class BaseUserExtEntity extends CommonEntity {
    /** 所属用户标识 */
    private String userRecordId;
    /** 登录类型 */
    private Short loginType;
    /** 登录账号 */
    private String validateInfo;
    /** 登录密码(SHA-256) */
    private String validateInfo2;
    /** 是否启用 */
    private Short isActive;
    /** 停用状态 */
    private Short stopStatus;
}
