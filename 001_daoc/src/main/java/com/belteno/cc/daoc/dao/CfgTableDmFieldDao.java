package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;

import java.util.List;

/**
 * Mapper for dimension field configs, paged list plus CRUD by record id.
 */
public interface CfgTableDmFieldDao {

    /**
     * @Description (维度字段配置列表)
     * @param pageSize
     * @param pageIndex
     * @return
     */
    List<CfgTableDmFieldEntity> getCfgTableDmFieldList(Integer pageSize, Integer pageIndex);

    /**
     * @Description (维度字段配置查询)
     * @param recordId
     * @return
     */
    CfgTableDmFieldEntity getCfgTableDmFieldById(String recordId);

    /**
     * @Description (添加维度字段)
     * @param cfgTableDmFieldEntity
     * @return
     */
    Boolean insertCfgTableDmField(CfgTableDmFieldEntity cfgTableDmFieldEntity);

    /**
     * @Description (更新维度字段)
     * @param cfgTableDmFieldEntity
     * @return
     */
    Boolean updateCfgTableDmField(CfgTableDmFieldEntity cfgTableDmFieldEntity);

    /**
     * @Description (删除维度字段)
     * @param recordId
     * @return
     */
    Boolean deleteCfgTableDmFieldById(String recordId);

}
