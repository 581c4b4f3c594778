/*
 * Links one role to one menu by record id, with a remark and a stop status; Lombok's @Data
 * generates the accessors.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  MenuInRole:角色 菜单 中间表
**/
@Data
public class BaseMenuInRoleEntity extends CommonEntity {
    private String roleRecordId;
    private String menuRecordId;
    private String remark;
    private Short stopStatus;
}
