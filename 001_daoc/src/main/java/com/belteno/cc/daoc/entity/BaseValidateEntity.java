/*
 * Lombok-generated data holder for one business system's access validation within an enterprise:
 * an interface id with key, or an IP whitelist, plus applicant identity and an active period.
 * Getters, setters, equals and hashCode come from @Data, and shared columns come from
 * CommonEntity.
 */
package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 企业app验证信息表
 *
 */
@Data
public class BaseValidateEntity extends CommonEntity {
    private String compRecordId;//企业标识 '               
    private String sysRecordId;//业务系统标识'              
    private String sysAliasSign;//业务系统别名标识
    private Short validateType;//验证类型（0:接口id鉴权，1:IP白名单）'          
    private String validateRecordId;//平台分配接口id
    /**
     * What this holds depends on validateType: a key when it is 0, a whitelist when it is 1.
     */
    private String validateInfo;//接口密钥或Ip白名单'                           
    /**
     * Stored as text, so compare with "0" or "1" strings, not numbers.
     */
    private String isActive;//是否启用（0:启用，1:停止）'                               
    private String proposerName;//申请人名称'                               
    private String idType;//证件类型（0：身份证   1：护照  2:企业证照 ）
    private String idNumber;//证件号码'
    private String Email;//邮箱
    private String fileRecordId;//证件扫描件'                                
    private String remark;//备注'                  
    /**
     * Spring binds request strings into startDate only in this pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;//启用日期'               
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;//停用日期'                 
    private Short stopStatus;

}
