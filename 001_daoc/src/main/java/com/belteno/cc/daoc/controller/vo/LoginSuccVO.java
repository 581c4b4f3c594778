/*
 * Bundles a token, system, company and login ids, two short admin flags and a menu list; Lombok
 * generates the accessors.
 */
package com.belteno.cc.daoc.controller.vo;

import com.belteno.cc.daoc.entity.BaseMenuEntity;

import java.util.List;

import lombok.Data;

@Data
public class LoginSuccVO {
    private String token;
    private String sysRecordId;
    private String compRecordId;
    private String loginId;
    private short isSuperAdmin;//系统管理员标识
    private short isInternal;//系统管理员内外标识
    private List<BaseMenuEntity> menus;
}
