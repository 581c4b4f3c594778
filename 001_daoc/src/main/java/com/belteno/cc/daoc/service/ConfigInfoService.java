package com.belteno.cc.daoc.service;

import com.belteno.cc.daoc.entity.CfgBizEntity;
import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;

/**
 * 业务配置基本信息接口
 *
 */
public interface ConfigInfoService {

	/**
     * 根据Id--查询获取数据源
     * @param dsId -- 数据源Id
     * @return
     */
	CfgDatasourceEntity getCfgDatasourceById(String dsId);

    /**
     * 新增数据源
     * @param record -- 数据源实体信息
     * @return
     */
    Boolean insertCfgDatasource(CfgDatasourceEntity record);

    /**
     * 修改数据源
     * @param record -- 数据源实体信息
     * @return
     */
    Boolean updateCfgDatasource(CfgDatasourceEntity record);

    /**
     * 删除数据源
     * @param dsId -- 数据源Id
     * @return
     */
    Boolean deleteCfgDatasourceById(String dsId);

    /**
     * 根据Id--查询获取表信息
     * @param tableId -- 表Id
     * @return
     */
    CfgTableEntity getCfgTableById(String tableId);

    /**
     * 新增表信息
     * @param record -- 表实体信息
     * @return
     */
    Boolean insertCfgTable(CfgTableEntity record);

	/**
     * 修改表信息
     * @param record -- 表实体信息
     * @return
     */
    Boolean updateCfgTable(CfgTableEntity record);

	/**
     * 删除表信息
     * @param tableId -- 表Id
     * @return
     */
    Boolean deleteCfgTableById(String tableId);

	/**
     * 根据Id--查询获取表列信息
     * @param tableColumnId -- 表列Id
     * @return
     */
	CfgTableColumnEntity getCfgTableColumnById(String tableColumnId);

    /**
     * 新增表列信息
     * @param record -- 表列实体信息
     * @return
     */
    Boolean insertCfgTableColumn(CfgTableColumnEntity record);

	/**
     * 修改表列信息
     * @param record -- 表列实体信息
     * @return
     */
    Boolean updateCfgTableColumn(CfgTableColumnEntity record);

	/**
     * 删除表列信息
     * @param tableColumnId -- 表列Id
     * @return
     */
    Boolean deleteCfgTableColumnById(String tableColumnId);

	/**
     * 根据Id--查询获取达梦数据库预处理关键字
     * @param tableDemfieldId -- 达梦数据库预处理关键字Id
     * @return
     */
	CfgTableDmFieldEntity getCfgTableDmFieldById(String tableDemfieldId);

    /**
     * 新增达梦数据库预处理关键字
     * @param record -- 达梦数据库预处理关键字实体信息
     * @return
     */
    Boolean insertCfgTableDmField(CfgTableDmFieldEntity record);

	/**
     * 修改达梦数据库预处理关键字
     * @param record -- 达梦数据库预处理关键字实体信息
     * @return
     */
    Boolean updateCfgTableDmField(CfgTableDmFieldEntity record);

	/**
     * 删除达梦数据库预处理关键字
     * @param tableDemfieldId -- 达梦数据库预处理关键字Id
     * @return
     */
    Boolean deleteCfgTableDmFieldById(String tableDemfieldId);

	/**
     * 根据Id--查询获取表关联表信息
     * @param tableRelationId -- 表关联表Id
     * @return
     */
	CfgTableRelationEntity getCfgTableRelationById(String tableRelationId);

    /**
     * 新增表关联表信息
     * @param record -- 表关联表实体信息
     * @return
     */
    Boolean insertCfgTableRelation(CfgTableRelationEntity record);

	/**
     * 修改表关联表信息
     * @param record -- 表关联表实体信息
     * @return
     */
    Boolean updateCfgTableRelation(CfgTableRelationEntity record);

	/**
     * 删除表关联表信息
     * @param tableRelationId -- 表关联表Id
     * @return
     */
    Boolean deleteCfgTableRelationById(String tableRelationId);

	/**
     * 根据Id--查询获取表关联表查询字段信息
     * @param tableRelationSelectFieldId -- 表关联表查询字段Id
     * @return
     */
	CfgTableRelationSelectFieldEntity getCfgTableRelationSelectFieldById(String tableRelationSelectFieldId);

    /**
     * 新增表关联表查询字段信息
     * @param record -- 表关联表查询字段实体信息
     * @return
     */
    Boolean insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity record);

	/**
     * 修改表关联表查询字段信息
     * @param record -- 表关联表查询字段实体信息
     * @return
     */
    Boolean updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity record);

	/**
     * 删除表关联表查询字段信息
     * @param tableRelationSelectFieldId -- 表关联表查询字段Id
     * @return
     */
    Boolean deleteCfgTableRelationSelectFieldById(String tableRelationSelectFieldId);

	/**
     * 根据Id--查询获取表关联表关联条件信息
     * @param tableRelationConditionId -- 表关联表关联条件Id
     * @return
     */
	CfgTableRelationConditionEntity getCfgTableRelationConditionById(String tableRelationConditionId);

    /**
     * 新增表关联表关联条件信息
     * @param record -- 表关联表关联条件实体信息
     * @return
     */
    Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity record);

	/**
     * 修改表关联表关联条件信息
     * @param record -- 表关联表关联条件实体信息
     * @return
     */
    Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity record);

	/**
     * 删除表关联表关联条件信息
     * @param tableRelationConditionId -- 表关联表关联条件Id
     * @return
     */
    Boolean deleteCfgTableRelationConditionById(String tableRelationConditionId);

	/**
     * 根据Id--查询获取业务配置信息
     * @param bizRecordId -- 业务配置Id
     * @return
     */
	CfgBizEntity getCfgBizById(String bizRecordId);

    /**
     * 新增业务配置信息
     * @param record -- 业务配置实体信息
     * @return
     */
    Boolean insertCfgBiz(CfgBizEntity record);

	/**
     * 修改业务配置信息
     * @param record -- 业务配置实体信息
     * @return
     */
    Boolean updateCfgBiz(CfgBizEntity record);

    /**
     * 删除业务配置信息
     * @param bizRecordId -- 业务配置Id
     * @return
     */
    Boolean deleteCfgBizById(String bizRecordId);

}
