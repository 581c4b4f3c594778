package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseValidateEntity;

import java.util.List;

/**
 * @description 基础信息模块-app_key
 */
public interface ValidateService {
    /**
     * The list is paged by pageSize and pageIndex.
     */
    List<BaseValidateEntity> getBaseValidateList(final Integer pageSize, final Integer pageIndex);
    BaseValidateEntity getBaseValidateBySysId(final String sysId);
    /**
     * Finds the app_key record by the alias sign of its system.
     */
    BaseValidateEntity getBaseValidateBySysAliasSign(final String sysAliasSign);
    BaseValidateEntity getBaseValidateById(final String recordId);
    Boolean insertBaseValidate(final BaseValidateEntity entity);
    Boolean updateBaseValidate(final BaseValidateEntity entity);
    Boolean deleteBaseValidateById(final String recordId);

}
