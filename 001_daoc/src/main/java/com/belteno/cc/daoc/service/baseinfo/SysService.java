/*
 * Declares the operations on the system list: a paged list, lookups by login id, system code or
 * record id, and insert, update and delete.
 */
package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseSysEntity;

import java.util.List;

/**
 * @description 基础信息管理-系统清单
 */
public interface SysService {
    List<BaseSysEntity> getBaseSysList(final Integer pageSize, final Integer pageIndex);
    List<BaseSysEntity> getBaseSysListByLoginId(final String loginId);
    List<BaseSysEntity> getBaseSysListByCode(final String sysCode);
    BaseSysEntity getBaseSysById(final String recordId);
    Boolean insertBaseSys(final BaseSysEntity entity);
    /**
     * This overload takes the system record id, alias and name, and returns a BaseSysEntity rather
     * than a Boolean.
     */
    BaseSysEntity insertBaseSys(final String sysRecordId, final String sysAlias, final String sysName);
    Boolean updateBaseSys(final BaseSysEntity entity);
    Boolean deleteBaseSysById(final String recordId);

}
