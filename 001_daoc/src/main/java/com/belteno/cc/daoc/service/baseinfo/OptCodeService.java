package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseOptCodeEntity;

import java.util.List;

/**
 * @description 基础信息模块-操作码
 */
public interface OptCodeService {
    /**
     * The operation code list is paged by pageSize and pageIndex.
     */
    List<BaseOptCodeEntity> getOptCodeList(final Integer pageSize, final Integer pageIndex);
    BaseOptCodeEntity getBaseOptCodeById(final String recordId);
    Boolean insertBaseOptCode(final BaseOptCodeEntity entity);
    Boolean updateBaseOptCode(final BaseOptCodeEntity entity);
    Boolean deleteBaseOptCodeById(final String recordId);

}
