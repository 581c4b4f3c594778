package com.belteno.cc.daoc.service;

import java.util.List;
import java.util.Map;

/**
 * 特殊工具类数据获取接口
 *
 */
public interface DatabaseInfoService {

    /**
     * 获取全部的表信息
     * @return
     */
    List<Map<String, Object>> getTableInfoList();

    /**
     * 获取全部的表列信息
     * @param tableName -- 表名称
     * @return
     */
    List<Map<String, Object>> getTableColumnInfoList(String tableName);

    /**
     * 获取全部的表名称信息
     * @param dsType -- 数据库类型
     * @return
     */
    List<Map<String, Object>> getTableNameList(Integer dsType);

    /**
     * 获取代码模型数据
     * @param tableName -- 表名称
     * @return Java代码Json模型
     */
    String getEntityInfo(final String tableName);

    /**
     * 获取代码模型数据
     * @param tableName -- 表名称
     * @return Java简单代码Json模型
     */
    String getEntityJsonInfo(final String tableName);

    /**
     * 数据库查询SQL处理单元--列表查询
     * @param tableName -- 表名称
     * @param methodName -- 方法名
     * @param entityName -- 实体类全名
     * @return 查询结果列表（配置查询字段与附加条件字段名与值）
     */
    String getQureySqlUnit4List(final String tableName, String methodName, String entityName);

    /**
     * 数据库查询SQL处理单元--指定记录Id列表查询
     * @param tableName -- 表名称
     * @param methodName -- 方法名
     * @param entityName -- 实体类全名
     * @return 查询结果列表（配置查询字段与附加条件字段名与值）
     */
    String getQureySqlUnit4Id(final String tableName, String methodName, String entityName);

    /**
     * 数据库插入SQL处理单元
     * @param tableName -- 表名称
     * @param methodName -- 方法名
     * @param entityName -- 实体类全名
     * @return 插入SQL处理单元
     */
    String getInsertSqlUnit(final String tableName, String methodName, String entityName);

    /**
     * 数据库修改SQL处理单元
     * @param tableName -- 表名称
     * @param methodName -- 方法名
     * @param entityName -- 实体类全名
     * @return 修改SQL处理单元
     */
    String getUpdateSqlUnit(final String tableName, String methodName, String entityName);

    /**
     * 数据库删除SQL处理单元
     * @param tableName -- 表名称
     * @param methodName -- 方法名
     * @param entityName -- 实体类全名
     * @return 删除SQL处理单元
     */
    String getDeleteSqlUnit(final String tableName, String methodName, String entityName);

}
