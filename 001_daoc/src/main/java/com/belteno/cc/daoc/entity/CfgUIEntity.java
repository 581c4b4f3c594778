/*
 * Lombok data holder for one UI control's layout, tied to a menu, user and business, and to the
 * selected field relation.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
 * UI组件配置表
 *
 */
@Data
public class CfgUIEntity extends CommonEntity {
    private String menuRecordId;//所属前端菜单标识
    private String userRecordId;//所属用户标识
    private String bizRecordId;//所属业务标识
    private String uiName;//显示名称'                      
    private String tableRelationSelectFieldRecordId;//ui控件所选的字段表表字段关系
    private Short uiType;//显示类型+1-日历，2-输入框，3-数字输入框，4-日期，5-下拉,6-输入选择框'
    /**
     * Kept as free text, so no grid format is enforced here.
     */
    private String uiPosition;//显示位置+从左到右，从上到下，单位是格子
    private String uiDisplayName;//显示名'       
}
