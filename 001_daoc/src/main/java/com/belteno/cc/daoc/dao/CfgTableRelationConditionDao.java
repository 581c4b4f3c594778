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
     * Returns every condition row under one relation id, so a relation may own many.
     */
    List<CfgTableRelationConditionEntity> getCfgTableRelationConditionListByBizId(String relationId);

    Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity relationCondition);

    Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity relationCondition);

    Boolean deleteCfgTableRelationConditionById(String recordId);

    /**
     * Removes all conditions of a relation at once, for use when the relation itself is deleted.
     */
    Boolean deleteCfgTableRelationConditionByBizId(String relationId);
}
