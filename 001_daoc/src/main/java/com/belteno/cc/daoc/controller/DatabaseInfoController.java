package com.belteno.cc.daoc.controller;

import com.belteno.cc.daoc.service.DatabaseInfoService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *  获取数据库信息
 *
 *  提供 库表信息 结构获取；
 *     mybatis 代码生成 功能
 *
 */
@RestController
@RequestMapping("/dbi")
public class DatabaseInfoController {

    @Resource
    private DatabaseInfoService databaseInfoService;




    /**************************************************************
     *                                                            *
     *             "/dbi"  的请求URL列表
     *
     */
    /**
     * 从 数据库 获取所有的表名
     *
     * @param dbType 0: mysql ; 其它: 返回错误;
     * @return []
     */
    @GetMapping("/getti")
    public BaseResponseVO getTableInfo(@RequestParam("dbt") Integer dbType) {
        // dbt is required, so Spring rejects a request without it before this runs. The Integer is
        // unboxed, so this compares values. Only 0 reaches the database.
        if ( dbType == 0 ) {
            List<Map<String, Object>> tableList = databaseInfoService.getTableNameList(dbType);
            return ResultUtils.success(tableList);
        } else {
            // Every other dbt value gets error 9001 without any query.
            return ResultUtils.error(9001, "null");
        }
    }
    
    
    /**
     * 从数据库 创建 实体类:
     *     基于 表 或 视图的 字段信息
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     * @return 字段信息 转 java语言 的实体类 代码
     */
    @GetMapping("/getei")
    public BaseResponseVO getEntityInfoByTableName(@RequestParam("tn") String tableName) {
        // 定义返回结果
        String entityInfo = databaseInfoService.getEntityInfo(tableName);
        return ResultUtils.success(entityInfo);
    }
    
    
    /**
     * 从数据库 获取 实体类 JSON 信息:
     *     基于 表 或 视图的 字段信息
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     * @return 字段信息 转 JSON 的实体信息
     */
    @GetMapping("/geteij")
    public BaseResponseVO getEntityJsonInfoByTableName(@RequestParam("tn") String tableName) {
        // 定义返回结果
        String eJsonInfo = databaseInfoService.getEntityJsonInfo(tableName);
        return ResultUtils.success(eJsonInfo);
    }
    
    
    /**
     * 获取 查询语句:
     *     基于 表 或 视图 或 结果集
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     *        entityName 包路径 + 实体类 名
     * @return List（单列） 及 按id查询（单条）
     */
    @GetMapping("getqs")
    public BaseResponseVO getQureySql(
            @RequestParam(value = "mn", required = false, defaultValue = "") String methodName,
            @RequestParam(value = "en", required = false, defaultValue = "") String entityName,
            @RequestParam("tn") String tableName
    ) {
        String querySql4List = databaseInfoService.getQureySqlUnit4List(tableName, methodName, entityName);
        String querySql4Id = databaseInfoService.getQureySqlUnit4Id(tableName, methodName, entityName);
        // The two pieces are joined as they are; no separator is added here.
        return ResultUtils.success(querySql4List + querySql4Id);
    }
    
    
    /**
     * 获取 插入语句:
     *     基于 表 或 视图 或 结果集
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     *        entityName 包路径 + 实体类 名
     * @return 单条 insert
     */
    @GetMapping("getis")
    public BaseResponseVO getInsertSql(
            @RequestParam(value = "mn", required = false, defaultValue = "") String methodName,
            @RequestParam(value = "en", required = false, defaultValue = "") String entityName,
            @RequestParam("tn") String tableName
    ) {
        String insertSql = databaseInfoService.getInsertSqlUnit(tableName, methodName, entityName);
        return ResultUtils.success(insertSql);
    }
    
    
    /**
     * 获取 更新语句:
     *     基于 表 或 视图 或 结果集
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     *        entityName 包路径 + 实体类 名
     * @return 单条 update
     */
    @GetMapping("getus")
    public BaseResponseVO getUpdateSql(
            @RequestParam(value = "mn", required = false, defaultValue = "") String methodName,
            @RequestParam(value = "en", required = false, defaultValue = "") String entityName,
            @RequestParam("tn") String tableName
    ) {
        String updateSql = databaseInfoService.getUpdateSqlUnit(tableName, methodName, entityName);
        return ResultUtils.success(updateSql);
    }
    
    
    /**
     * 获取 删除语句:
     *     基于 表 或 视图 或 结果集
     *
     * @param tableName 表 名/视图名 或 其他查询结果信息
     *        entityName 包路径 + 实体类 名
     * @return 单条 delete
     */
    @GetMapping("getds")
    public BaseResponseVO getDeleteSql(
            @RequestParam(value = "mn", required = false, defaultValue = "") String methodName,
            @RequestParam(value = "en", required = false, defaultValue = "") String entityName,
            @RequestParam("tn") String tableName
    ) {
        String deleteSql = databaseInfoService.getDeleteSqlUnit(tableName, methodName, entityName);
        return ResultUtils.success(deleteSql);
    }
    
    
    /**
     * 打印 整个 mybatis 使用相关 SQL
     *     基于 表 或 视图 或 结果集
     *
     * @param methodName 表名转换为 驼峰命名；
     *                   注意： 首字母大写；
     *        entityName 对象 完成包名路径 ；
     *                   用户输入 具体名称；
     *        tableName 表名
     * @return mapper 接口方法 及 SQL
     */
    @GetMapping("getsql")
    public BaseResponseVO getMybatisBaseSql(
            @RequestParam(value = "mn", required = false, defaultValue = "") String methodName,
            @RequestParam(value = "en", required = false, defaultValue = "") String entityName,
            @RequestParam("tn") String tableName
    ) {
        // 定义返回结果
        StringBuilder mybatisSql = new StringBuilder();
        
        // 打印 对 mapper.interface 的 部分操作
        // 注意： 这里实体类的 包路径的定义
        String mName = methodName.length() == 0 ? "XXXX" : methodName;
        // An empty mn or en falls back to a placeholder name, which is used only in the interface
        // lines below.
        String eName = entityName.length() == 0 ? "XXX.XXX.entity.XXX" : entityName;
        // Keeps the text after the last dot, so "a.b.entity.User" gives "User". With no dot,
        // lastIndexOf is -1 and the whole name is kept.
        String eNameShort = eName.substring(eName.lastIndexOf(".")+1);
        // Four mapper method signatures, each followed by a blank line and named from mName. For
        // example, mn "User" gives getUserById, insertUser, updateUser and deleteUserById.
        mybatisSql.append("    ").append(eNameShort).append(" get").append(mName).append("ById(String recordId);\n\n");
        mybatisSql.append("    Boolean insert").append(mName).append("(").append(eNameShort).append(" entity);\n\n");
        mybatisSql.append("    Boolean update").append(mName).append("(").append(eNameShort).append(" entity);\n\n");
        mybatisSql.append("    Boolean delete").append(mName).append("ById(String recordId);\n\n");
        
        // The service calls get the raw methodName and entityName, not the placeholders above.
        // Sections are appended in this order: list query, query by id, insert, update, delete.
        mybatisSql.append(databaseInfoService.getQureySqlUnit4List(tableName, methodName, entityName));
        mybatisSql.append(databaseInfoService.getQureySqlUnit4Id(tableName, methodName, entityName));
        mybatisSql.append(databaseInfoService.getInsertSqlUnit(tableName, methodName, entityName));
        mybatisSql.append(databaseInfoService.getUpdateSqlUnit(tableName, methodName, entityName));
        mybatisSql.append(databaseInfoService.getDeleteSqlUnit(tableName, methodName, entityName));
        
        return ResultUtils.success(mybatisSql.toString());
    }
    
    
    
}
