package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgUIEntity;

import java.util.List;

/**
 *
 * 界面配置数据
 *
 * */
public interface CfgUIDao {
    /**
     * Lists UI configs, paged by page size and 1-based page index.
     */
    List<CfgUIEntity> getCfgUIList(Integer pageSize, Integer pageIndex);

    CfgUIEntity getCfgUIById(String recordId);

    Boolean insertCfgUI(CfgUIEntity ui);

    Boolean updateCfgUI(CfgUIEntity ui);

    /**
     * Deletes a single UI config by record id.
     */
    Boolean deleteCfgUIById(String recordId);
}
