package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
*  Menu:菜单
**/
@Data
public class BaseMenuEntity extends CommonEntity {
    /** 所属系统标识 */
    private String sysRecordId;
    /** 菜单代码 */
    private String menuCode;
    /** 上级菜单代码，空为根菜单 */
    private String paramMenuCode;
    /** 菜单类型，0为模板菜单 */
    private Short menuType;
    /** 自定义布局 */
    private String layout;
    /** 启用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;
    /** 停用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;
}
