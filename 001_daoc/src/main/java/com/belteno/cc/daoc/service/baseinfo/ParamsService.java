package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseParamsEntity;

import java.util.List;

/**
 * @description 基础信息模块-参数
 */
public interface ParamsService {
    /**
     * The parameter list is paged by pageNum and limit.
     */
    List<BaseParamsEntity> getParamsList(final Integer pageNum, final Integer limit);
    BaseParamsEntity getBaseParamsById(final String recordId);
    Boolean insertBaseParams(final BaseParamsEntity entity);
    Boolean updateBaseParams(final BaseParamsEntity entity);
    Boolean deleteBaseParamsById(final String recordId);

}
