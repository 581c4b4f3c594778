package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseParamsEntity;

import java.util.List;

/**
 * @description 基础信息模块-参数
 */
public interface ParamsService {
    /**
     * The parameter list is paged by pageSize and pageIndex.
     */
    List<BaseParamsEntity> getParamsList(final Integer pageSize, final Integer pageIndex);
    BaseParamsEntity getBaseParamsById(final String recordId);
    Boolean insertBaseParams(final BaseParamsEntity entity);
    Boolean updateBaseParams(final BaseParamsEntity entity);
    Boolean deleteBaseParamsById(final String recordId);

}
