package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;

import java.util.List;

/**
 *
 *  表关联条件数据
 *
 * */
public interface CfgTableRelationConditionDao {
    /**
     * Both paging values pass straight to the query; this interface applies no defaults.
     */
    List<CfgTableRelationConditionEntity> getCfgTableRelationConditionList(Integer pageSize, Integer pageIndex);

    CfgTableRelationConditionEntity getCfgTableRelationConditionById(String recordId);

    /**
     * Returns every condition row under one business record id, so a business may own many.
     */
    List<CfgTableRelationConditionEntity> getCfgTableRelationConditionListByBizId(String bizRecordId);

    Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity relationCondition);

    Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity relationCondition);

    Boolean deleteCfgTableRelationConditionById(String recordId);

    /**
     * Removes all conditions of a business at once, for use when its configuration is reset.
     */
    Boolean deleteCfgTableRelationConditionByBizId(String bizRecordId);
}
