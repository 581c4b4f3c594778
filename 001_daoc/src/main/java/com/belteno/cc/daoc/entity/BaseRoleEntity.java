package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
*  Role:角色
**/
@Data
public class BaseRoleEntity extends CommonEntity {
    /** 所属系统标识 */
    private String sysRecordId;
    /** 超级管理员标识 */
    private Short isSuperAdmin;
    /** 角色名称 */
    private String ruleName;
    /** 启用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;
    /** 停用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;
    /** 停用状态 */
    private Short stopStatus;
    /** 角色的菜单id列表，不是表字段 */
    private List<String> menuIds;
}
