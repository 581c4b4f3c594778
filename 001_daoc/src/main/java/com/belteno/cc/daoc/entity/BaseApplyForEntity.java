package com.belteno.cc.daoc.entity;

import lombok.Data;

/**
*  ApplyFor:系统申请单
**/
@Data
public class BaseApplyForEntity {
    /** 申请单标识 */
    private String id;
    /** 申请状态，1为审核通过 */
    private Integer status;
    /** 申请的系统名称 */
    private String systemName;
    /** 申请单位名称 */
    private String companyName;
    /** 联系人 */
    private String contactName;
    /** 邮箱 */
    private String email;
}
