package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
*  User:用户信息
**/
@Data
public class BaseUserEntity extends CommonEntity {
    /** 登录账号 */
    private String userName;
    /** 登录密码(SHA-256) */
    private String pwd;
    /** 昵称 */
    private String nickName;
    /** 所属系统标识 */
    private String sysRecordId;
    /** 启用日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;
    /** 停用状态 */
    private Short stopStatus;
    /** 系统管理员内外标识 */
    private Short isInternal;
    /** 用户的角色id列表，不是表字段 */
    private List<String> roleIds;
}
