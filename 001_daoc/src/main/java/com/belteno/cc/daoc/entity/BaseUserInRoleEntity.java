/*
 * Links one user to one role by record id, with a remark and a stop status; Lombok's @Data
 * generates the accessors.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  UserInRole:用户角色 中间表
**/
@Data
public class BaseUserInRoleEntity extends CommonEntity {
    private String roleRecordId;
    private String userRecordId;
    private String remark;
    private Short stopStatus;
}
