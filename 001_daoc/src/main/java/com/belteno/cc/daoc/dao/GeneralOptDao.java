package com.belteno.cc.daoc.dao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 *
 * 数据库操作 dao
 *
 */
public interface GeneralOptDao {

    /**
     * 获取动态sql 数据数据
     *
     * @param sql
     * @return
     */
    List<Map<String, Object>> getDynamicSql(@Param("dynamicSql") String sql);

    /**
     * Table name, field list and where text are passed as whole strings, so callers must build
     * valid SQL fragments themselves.
     */
    List<Map<String, Object>> getCommonSql(@Param("tableName") String tableName,
                                                    @Param("fields") String fields,
                                                    @Param("whereConditions") String whereConditions);

    /**
     * 表新增数据
     *
     * @param tableName 表名
     * @param dbFields 字段名，多个字段用","分割
     * @param dbFieldsvalues 字段值，多个值用","分割
     * @return
     */
    boolean insertTableData(@Param("tableName") String tableName,
                            @Param("tableFields") String dbFields,
                            @Param("tableFieldValues") String dbFieldsvalues);

    /**
     * 表更新数据
     *
     * @param tableName 表名
     * @param updateFieldAndValues 更新字段名及对应值
     * @param whereConditionfieldAndValues where 条件字段名及对应值
     * @return
     */
    boolean updateTableData(@Param("tableName") String tableName,
                                   @Param("updateFieldAndValues") String updateFieldAndValues,
                                   @Param("whereConditionInfos") String whereConditionfieldAndValues);

    /**
     * 表删除数据
     *
     * @param tableName 表名
     * @param whereFieldAndValues where 条件字段名及对应值
     * @return
     */
    boolean deleteTableData(@Param("tableName") String tableName,
                                   @Param("whereConditionInfos") String whereFieldAndValues);

    /**
     * 创建数据库表
     *
     * @param tableName
     * @param fieldInfo
     * @return
     */
    boolean createNewTable(@Param("tableName") String tableName, @Param("createNewTableFieldInfos") String fieldInfo);

    /**
     * 删除表
     *
     * @param tableName
     * @return
     */
    boolean dropTable(@Param("tableName") String tableName);

    /**
     * 添加表字段
     *
     * @param tableName
     * @param fieldInfo
     * @return
     */
    boolean addTableNewField(@Param("tableName") String tableName, @Param("addTableFieldInfo") String fieldInfo);

    /**
     * 表字段重命名
     *
     * @param tableName
     * @param fieldName
     * @param fieldNewName
     * @return
     */
    boolean renameTableFieldName(@Param("tableName") String tableName,
                                 @Param("fieldName") String fieldName,
                                 @Param("fieldNewName") String fieldNewName);

    /**
     * 重新设置 表字段类型
     *
     * @param tableName
     * @param fieldName
     * @param fieldType
     * @return
     */
    boolean resetTableFieldType(@Param("tableName") String tableName,
                                @Param("fieldName") String fieldName,
                                @Param("fieldType") String fieldType);

    /**
     * 删除表字段
     *
     * @param tableName
     * @param fieldName
     * @return
     */
    boolean deleteTableField(@Param("tableName") String tableName, @Param("fieldName") String fieldName);
}
