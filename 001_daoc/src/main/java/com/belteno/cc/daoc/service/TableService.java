package com.belteno.cc.daoc.service;

import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableInDatasourceEntity;

import java.util.List;

/**
 * 表配置数据操作接口
 *
 */
public interface TableService {

    /**
     * 获取所有的表配置信息
     * @param sysRecordId -- 系统记录Id
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableEntity> getCfgTableList(String sysRecordId, Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取表配置
     * @param tableRecordId -- 表配置Id
     * @return
     */
    CfgTableEntity getCfgTableById(String tableRecordId);

    /**
     * 根据业务Id--查询获取表配置信息列表
     * @param bizRecordId -- 业务Id
     * @return
     */
    List<CfgTableEntity> getCfgTableByBizId(String bizRecordId);

    /**
     * 新增表配置
     * @param record -- 表配置实体信息
     * @return
     */
    Boolean insertCfgTable(CfgTableEntity record);
    
    /**
     * 修改表配置
     * @param record -- 表配置实体信息
     * @return
     */
    Boolean updateCfgTable(CfgTableEntity record);
    
    /**
     * 删除表配置
     * @param tableRecordId -- 表配置Id
     * @return
     */
    Boolean deleteCfgTableById(String tableRecordId);

    /**
     * 获取所有的表列配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableColumnEntity> getCfgTableColumnList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取表列配置
     * @param columnRecordId -- 表列配置Id
     * @return
     */
    CfgTableColumnEntity getCfgTableColumnById(String columnRecordId);

    /**
     * 根据业务Id--查询获取表列配置信息列表
     * @param bizRecordId -- 业务记录Id
     * @return
     */
    List<CfgTableColumnEntity> getCfgTableColumnByBizId(String bizRecordId);

    /**
     * 根据表Id--查询获取表列配置信息列表
     * @param tableRecordId -- 表配置Id
     * @return
     */
    List<CfgTableColumnEntity> getCfgTableColumnByTableId(String tableRecordId);

    /**
     * 新增表列配置
     * @param record -- 表列配置实体信息
     * @return
     */
    Boolean insertCfgTableColumn(CfgTableColumnEntity record);
    
    /**
     * 修改表列配置
     * @param record -- 表列配置实体信息
     * @return
     */
    Boolean updateCfgTableColumn(CfgTableColumnEntity record);
    
    /**
     * 删除表列配置
     * @param columnRecordId -- 表列配置Id
     * @return
     */
    Boolean deleteCfgTableColumnById(String columnRecordId);

    /**
     * 获取所有的达梦数据库预处理关键字配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableDmFieldEntity> getCfgTableDmFieldList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取达梦数据库预处理关键字配置
     * @param tableDemfieldId -- 达梦数据库预处理关键字配置Id
     * @return
     */
    CfgTableDmFieldEntity getCfgTableDmFieldById(String tableDemfieldId);

    /**
     * 新增达梦数据库预处理关键字配置
     * @param record -- 达梦数据库预处理关键字配置实体信息
     * @return
     */
    Boolean insertCfgTableDmField(CfgTableDmFieldEntity record);
    
    /**
     * 修改达梦数据库预处理关键字配置
     * @param record -- 达梦数据库预处理关键字配置实体信息
     * @return
     */
    Boolean updateCfgTableDmField(CfgTableDmFieldEntity record);
    
    /**
     * 删除达梦数据库预处理关键字配置
     * @param tableDemfieldId -- 达梦数据库预处理关键字配置Id
     * @return
     */
    Boolean deleteCfgTableDmFieldById(String tableDemfieldId);

    /**
     * 获取所有的数据源配置信息
     * @param sysRecordId -- 系统记录Id
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return 数据源配置列表
     */
    List<CfgDatasourceEntity> getCfgDatasourceList(String sysRecordId, Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取数据源配置
     * @param dsRecordId -- 数据源配置Id
     * @return
     */
    CfgDatasourceEntity getCfgDatasourceById(String dsRecordId);

    /**
     * 新增数据源配置
     * @param record -- 数据源配置实体信息
     * @return
     */
    Boolean insertCfgDatasource(CfgDatasourceEntity record);
    
    /**
     * 修改数据源配置
     * @param record -- 数据源配置实体信息
     * @return
     */
    Boolean updateCfgDatasource(CfgDatasourceEntity record);
    
    /**
     * 删除数据源配置
     * @param dsRecordId -- 数据源配置Id
     * @return
     */
    Boolean deleteCfgDatasourceById(String dsRecordId);

    /**
     * 获取所有的表角色配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableInDatasourceEntity> getTableInDatasourceList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取表角色配置
     * @param tableDsRecordId -- 表角色配置Id
     * @return
     */
    CfgTableInDatasourceEntity getTableInDatasourceById(String tableDsRecordId);

    /**
     * 根据数据源Id--查询获取表角色配置信息列表
     * @param dsRecordId -- 数据源Id
     * @return
     */
    List<CfgTableInDatasourceEntity> getTableInDatasourceListByDsId(String dsRecordId);

    /**
     * 新增表角色配置
     * @param record -- 表角色配置实体信息
     * @return
     */
    Boolean insertTableInDatasource(CfgTableInDatasourceEntity record);

    /**
     * 修改表角色配置
     * @param record -- 表角色配置实体信息
     * @return
     */
    Boolean updateTableInDatasource(CfgTableInDatasourceEntity record);

    /**
     * 删除表角色配置
     * @param tableDsRecordId -- 表角色配置Id
     * @return
     */
    Boolean deleteTableInDatasourceById(String tableDsRecordId);

    /**
     * 删除表角色配置
     * @param dsRecordId -- 数据源Id
     * @return
     */
    Boolean deleteTableInDatasourceByDsId(String dsRecordId);

    /**
     * 创建数据源中的表
     * @param dsRecordId -- 数据源Id
     * @param tableRecordIdList -- 表Id列表
     * @return 创建结果
     */
    String createDatasourceTables(String dsRecordId, List<String> tableRecordIdList);

    /**
     * 创建数据源中的表到系统表表配置中
     * @param dsRecordId -- 数据源Id
     * @param tableNames -- 表名称列表
     * @return 创建结果
     */
    String createTableInDatasources(String dsRecordId, List<String> tableNames);

    /**
     * 检查指定数据源中是否存在指定的表
     * @param dsRecordId -- 数据源Id
     * @param tableNames -- 表名称列表
     * @return 检查结果
     */
    String checkDatasourceTables(String dsRecordId, List<String> tableNames);

    /**
     * 检查指定表是否存在于指定的数据源中
     * @param tableRecordId -- 表Id
     * @param dsRecordIds -- 数据源Id列表
     * @return 检查结果
     */
    String checkTableDatasources(String tableRecordId, List<String> dsRecordIds);

    /**
     * 根据传入的表字段名和字段值等信息--进行指定表的处理
     * @param tableName -- 表名称
     * @param fieldNames -- 指定字段名
     * @param fieldValues -- 指定操作字段值
     * @return 指定表的处理
     */
    String insertTableData(String tableName, String fieldNames, String fieldValues);

    /**
     * 根据传入的表字段名和字段值等信息--进行指定表的处理
     * @param tableName -- 表名称
     * @param updateFields -- 指定更新字段名和字段值
     * @param whereClause -- 条件字段名和字段值
     * @return 指定表的处理
     */
    String updateTableData(String tableName, String updateFields, String whereClause);

    /**
     * 根据传入的表字段名和字段值等信息--进行指定表的处理
     * @param tableName -- 表名称
     * @param whereClause -- 条件字段名和字段值
     * @return 指定表的处理
     */
    String deleteTableData(String tableName, String whereClause);

    /**
     * 新建表
     * @param tableName -- 表名称
     * @param createNewTableFieldInfos -- 字段定义
     * @return 新建表的结果
     */
    String createNewTable(String tableName, String createNewTableFieldInfos);

    /**
     * 删除表
     * @param tableName -- 表名称
     * @return 删除表的结果
     */
    String dropTable(String tableName);

    /**
     * 修改表--新增列
     * @param tableName -- 表名称
     * @param addFieldSql -- SQL新增字段串
     * @return 修改表的结果
     */
    String addTableNewField(String tableName, String addFieldSql);

    /**
     * 修改表--重命名列
     * @param tableName -- 表名称
     * @param oldFieldName -- 旧字段名
     * @param newFieldName -- 新字段名
     * @return 修改表的结果
     */
    String renameTableFieldName(String tableName, String oldFieldName, String newFieldName);

    /**
     * 修改表--重设列
     * @param tableName -- 表名称
     * @param fieldName -- 字段名
     * @param fieldType -- 类型描述串
     * @return 修改表的结果
     */
    String resetTableFieldType(String tableName, String fieldName, String fieldType);

    /**
     * 修改表--删除列
     * @param tableName -- 表名称
     * @param fieldName -- 字段名
     * @return 修改表的结果
     */
    String deleteTableField(String tableName, String fieldName);

}
