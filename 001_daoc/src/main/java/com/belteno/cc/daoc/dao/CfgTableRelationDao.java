package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableRelationEntity;

import java.util.List;

/**
 *
 * 表关联关系总数据
 *
 * */
public interface CfgTableRelationDao {

    /**
     * Lists relations, paged by page size and 1-based page index.
     */
    List<CfgTableRelationEntity> getCfgTableRelationList(Integer pageSize, Integer pageIndex);

    CfgTableRelationEntity getCfgTableRelationById(String recordId);

    /**
     * One business record id may map to several relation rows.
     */
    List<CfgTableRelationEntity> getCfgTableRelationListByBizId(String bizRecordId);

    Boolean insertCfgTableRelation(CfgTableRelationEntity relationEntity);

    Boolean updateCfgTableRelation(CfgTableRelationEntity relationEntity);

    Boolean deleteCfgTableRelationById(String recordId);

    /**
     * Deletes by business record id rather than by record id.
     */
    Boolean deleteCfgTableRelationByBizId(String bizRecordId);
}
