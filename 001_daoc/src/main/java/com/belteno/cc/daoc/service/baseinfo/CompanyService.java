/*
 * Declares the production-company operations: a paged list, lookups by system id, record id and
 * parent code, and insert, update and delete.
 */
package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseCompanyEntity;

import java.util.List;

/**
 * @description 基础信息管理集合-生产企业
 */
public interface CompanyService {
    List<BaseCompanyEntity> getCompanyList(final Integer pageSize, final Integer pageIndex);
    List<BaseCompanyEntity> getCompanyListBySysId(final String sysId);
    BaseCompanyEntity getCompanyListById(final String recordId);
    List<BaseCompanyEntity> getCompanyListByParentCode(final String parentCode);
    Boolean insertCompany(final BaseCompanyEntity entity);
    /**
     * This overload takes the system alias, company id and company name, and returns a
     * BaseCompanyEntity instead of a Boolean.
     */
    BaseCompanyEntity insertCompany(final String sysAlias,final String companyId, final String companyName);
    Boolean deleteCompanyById(final String recordId);
    Boolean updateCompany(final BaseCompanyEntity entity);
}
