package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;

import java.util.List;

/**
 *
 *  表关联字段数据
 *
 * */
public interface CfgTableRelationSelectFieldDao {
    /**
     * Lists the selected fields of relations, paged by page size and 1-based page index.
     */
    List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldList(Integer pageSize, Integer pageIndex);

    CfgTableRelationSelectFieldEntity getCfgTableRelationSelectFieldById(String recordId);

    /**
     * Returns every select field under one business record id.
     */
    List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldListByBizId(String bizRecordId);

    Boolean insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity cfgTableRelationSelectField);

    Boolean updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity cfgTableRelationSelectField);

    Boolean deleteCfgTableRelationSelectFieldById(String recordId);

    /**
     * Clears all select fields of a business in one call.
     */
    Boolean deleteCfgTableRelationSelectFieldByBizId(String bizRecordId);
}
