package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseAreaEntity;

import java.util.List;

/**
 * @description 基础信息管理集合-生产属地
 */
public interface AreaService {
    /**
     * The list is paged by page size and 1-based page index.
     */
    List<BaseAreaEntity> getAreaList(final Integer pageSize, final Integer pageIndex);
    BaseAreaEntity getAreaById(final String recordId);
    Boolean insertArea(final BaseAreaEntity entity);
    Boolean updateArea(final BaseAreaEntity entity);
    Boolean deleteAreaById(final String recordId);
}
