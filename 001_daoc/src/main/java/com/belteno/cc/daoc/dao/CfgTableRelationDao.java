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
     * Lists relations filtered by data source sign and the single-flag value.
     */
    List<CfgTableRelationEntity> getCfgTableRelationList(Integer dbSourceSign, Integer isSingle);

    CfgTableRelationEntity getCfgTableRelationById(String recordId);

    /**
     * One business record id may map to several relation rows.
     */
    List<CfgTableRelationEntity> getCfgTableRelationListByBizId(String bizRecordId);

    Boolean insertCfgTableRelation(CfgTableRelationEntity relationEntity);

    Boolean updateCfgTableRelation(CfgTableRelationEntity relationEntity);

    Boolean deleteCfgTableRelationById(String recordId);

    /**
     * Deletes by relation id rather than by record id.
     */
    Boolean deleteCfgTableRelationByBizId(String relationId);
}
