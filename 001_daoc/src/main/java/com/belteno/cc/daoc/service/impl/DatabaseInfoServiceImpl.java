/*
 * Generates source text from the columns of a database table: a Java entity class, a JSON-like
 * field template, and MyBatis mapper XML fragments for list select, select by id, insert, update
 * and delete. Column metadata comes from the column DAO as one map per column, read by the keys
 * COLUMN_NAME, TYPE_NAME and REMARKS after upper-casing, so the case of the driver's keys does not
 * matter. Each generator fetches the columns itself, walks them in the order returned, and builds
 * its text in a local StringBuilder, so calls share no mutable state beyond the injected DAOs.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.TableColumnInfoDao;
import com.belteno.cc.daoc.dao.TableInfoDao;
import com.belteno.cc.daoc.service.DatabaseInfoService;
import com.belteno.cc.utils.common.DBTypeConverter;
import com.belteno.cc.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service()
public class DatabaseInfoServiceImpl implements DatabaseInfoService {

    @Resource
    private TableInfoDao tableInfoDao;


    /**
     * Supplies the per-column metadata maps that every generator in this class reads.
     */
    @Resource
    private TableColumnInfoDao tableColumnInfoDao;


    @Override
    public List<Map<String, Object>> getTableInfoList() {
        return this.tableInfoDao.getTableInfoList();
    }

    @Override
    public List<Map<String, Object>> getTableColumnInfoList(String tableName) {
        return this.tableColumnInfoDao.getTableColumnInfoList(tableName);
    }

    @Override
    public List<Map<String, Object>> getTableNameList(Integer dataType) {
        return this.getTableInfoList();
    }

    @Override
    public String getEntityInfo(String tableName) {
        // The header names the class after the camel-cased table name and extends CommonEntity;
        // one field per kept column follows.
        StringBuilder sbEntityInfo = new StringBuilder();
        String sign = "";
        sbEntityInfo.append("public class ").append(StringUtil.changeStringToCamel(tableName, "_")).append(" extends CommonEntity { \n").append(sign);
        // Reused for every row and cleared at the start of each, so a row without REMARKS or
        // TYPE_NAME gets null there rather than the previous column's value.
        Map<String, String> columnInfo = new HashMap<>();
        String columnName = "COLUMN_NAME";
        String columnType = "TYPE_NAME";
        String columnRemark = "REMARKS";
        //不需要转换的列
        List<String> filterColumnName =  new ArrayList<>();
        // Columns named here get no field in the generated entity, e.g. a row whose COLUMN_NAME is
        // CREATE_DATETIME produces nothing.
        filterColumnName.add("RECORD_ID");
        filterColumnName.add("CREATE_DATETIME");
        filterColumnName.add("CREATE_USER_ID");
        filterColumnName.add("UPDATE_DATETIME");
        filterColumnName.add("UPDATE_USER_ID");
        filterColumnName.add("VALID_STATUS");
        filterColumnName.add("DELETE_STATUS");

        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);
        dataList.forEach(
                item -> {
                    columnInfo.clear();
                    item.forEach(
                            (k, v) -> {
                                if (k.toUpperCase().equals(columnName)) {
                                    columnInfo.put(columnName, v.toString());
                                }
                                // Once this row's COLUMN_NAME is captured and found in the filter
                                // list, the remaining keys of the row are skipped; the return
                                // leaves only this key's lambda call, not the row loop.
                                if (filterColumnName.contains(columnInfo.get(columnName))) {
                                    return;
                                }
                                if (k.toUpperCase().equals(columnType)) {
                                    // The database type name is mapped to a Java type by
                                    // DBTypeConverter before it is stored.
                                    columnInfo.put(columnType, DBTypeConverter.changeColumnType(v.toString()));
                                } else if (k.toUpperCase().equals(columnRemark)) {
                                    columnInfo.put(columnRemark, v.toString());
                                }
                            });
                    // Final per-row decision: keys met before COLUMN_NAME in the map's iteration
                    // order may already have stored a type or remark, so a filtered row is dropped
                    // here regardless.
                    if (filterColumnName.contains(columnInfo.get(columnName))) {
                        return;
                    }
                    // Each field gets a block comment holding the column remark, then a private
                    // declaration of the converted type and the camel-cased column name.
                    sbEntityInfo.append("/**").append(columnInfo.get(columnRemark)).append("*/\n");
                    sbEntityInfo
                            .append("private ")
                            .append(columnInfo.get(columnType))
                            .append(" ")
                            .append(StringUtil.changeStringToCamel(columnInfo.get(columnName), "_"))
                            .append(" ;\n\n")
                            .append(sign);
                });
        sbEntityInfo.append("}");
        return sbEntityInfo.toString();
    }

    @Override
    public String getEntityJsonInfo(String tableName) {
        StringBuilder sbEntityJsonInfo = new StringBuilder();
        sbEntityJsonInfo
                .append(StringUtil.changeStringToCamel(tableName, "_"))
                .append(" : { \n");
        // Same key scheme as getEntityInfo, but only the name and remark are kept; TYPE_NAME is
        // not read because every value is written as an empty string literal.
        Map<String, String> columnInfo = new HashMap<>();
        String columnName = "COLUMN_NAME";
        String columnType = "TYPE_NAME";
        String columnRemark = "REMARKS";
        //不需要转换的列
        List<String> filterColumnName =  new ArrayList<>();

        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);

        // An index loop instead of forEach lets each row know if it is last: with 3 columns,
        // indexes 0 and 1 end in ": '' , " and index 2, where dataIndex >= dataCount - 1, ends in
        // ": '' ".
        Integer dataCount = dataList.size();
        for (Integer dataIndex = 0; dataIndex < dataCount; ++dataIndex) {
            Map<String,Object> item = dataList.get(dataIndex);
            columnInfo.clear();
            item.forEach(
                    (k, v) -> {
                        if (k.toUpperCase().equals(columnName)) {
                            columnInfo.put(columnName, v.toString());
                        } else if (k.toUpperCase().equals(columnRemark)) {
                            columnInfo.put(columnRemark, v.toString());
                        }
                    });
            if (filterColumnName.contains(columnInfo.get(columnName))) {
                break;
            }
            // the last field gets no trailing comma
            sbEntityJsonInfo
                    .append(StringUtil.changeStringToCamel(columnInfo.get(columnName), "_"))
                    .append(dataIndex>=dataCount - 1 ? ": '' " : ": '' , ");

            // The remark follows the value on the same line as a block comment, then a newline
            // ends the entry.
            sbEntityJsonInfo.append("/**").append(columnInfo.get(columnRemark)).append("*/").append(" \n");
        }
        sbEntityJsonInfo.append("}");
        return sbEntityJsonInfo.toString();
    }

    @Override
    public String getQureySqlUnit4List(String tableName, String methodName, String entityName) {
        StringBuilder sbQuerySql = new StringBuilder();
        StringBuilder sbQuerySqlContent = new StringBuilder();
        // An empty method or entity name is replaced by a placeholder so the statement id and
        // resultType are still filled; a methodName of "User" gives the id "getUserList".
        String mName = methodName.length()==0?"XXXX": methodName;
        String eName = entityName.length()==0? "XXX.XXX.entity.XXX" : entityName;
        sbQuerySql
                .append("<select id=\"get").append(mName).append("List\" ").append("parameterType=\"String\" resultType=\"").append(eName).append("\">\n");
        sbQuerySql.append("     SELECT ");
        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);
        // Every key that upper-cases to COLUMN_NAME adds its value plus ", ", in row order.
        dataList.forEach(item -> {
            item.forEach(
                    (k, v) -> {
                        if (k.toUpperCase().equals("COLUMN_NAME")) {
                            sbQuerySqlContent.append(v.toString()).append(", ");
                        }
                    }
            );
        });
        // Cutting at the last comma drops the trailing ", ": for columns A and B the buffer "A, B,
        // " becomes "A, B".
        sbQuerySql.append(sbQuerySqlContent.substring(0, sbQuerySqlContent.lastIndexOf(",") ));
        sbQuerySql.append(" FROM ").append(tableName).append("\n");
        sbQuerySql.append("</select>\n\n");
        return sbQuerySql.toString();
    }

    @Override
    public String getQureySqlUnit4Id(String tableName, String methodName, String entityName) {
        StringBuilder sbQuerySql = new StringBuilder();
        StringBuilder sbQuerySqlContent = new StringBuilder();
        // Builds the same column list as the list query; only the "ById" id suffix and the
        // RECORD_ID clause differ.
        String mName = methodName.length()==0?"XXXX": methodName;
        String eName = entityName.length()==0? "XXX.XXX.entity.XXX" : entityName;
        sbQuerySql
                .append("<select id=\"get").append(mName).append("ById\" ").append("parameterType=\"String\" resultType=\"").append(eName).append("\">\n");
        sbQuerySql.append("     SELECT ");
        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);
        dataList.forEach(item -> {
            item.forEach(
                    (k, v) -> {
                        if (k.toUpperCase().equals("COLUMN_NAME")) {
                            sbQuerySqlContent.append(v.toString()).append(", ");
                        }
                    }
            );
        });
        sbQuerySql.append(sbQuerySqlContent.substring(0, sbQuerySqlContent.lastIndexOf(",") ));
        sbQuerySql.append(" FROM ").append(tableName);
        // The row is chosen by RECORD_ID bound to the #{recordId} parameter.
        sbQuerySql.append(" WHERE RECORD_ID = #{recordId}\n");
        sbQuerySql.append("</select>\n\n");
        return sbQuerySql.toString();
    }

    @Override
    public String getInsertSqlUnit(String tableName, String methodName, String entityName) {
        StringBuilder sbInsertSql = new StringBuilder();
        String mName = methodName.length()==0?"XXXX": methodName;
        String eName = entityName.length()==0? "XXX.XXX.entity.XXX" : entityName;
        // keyProperty names recordId, the same property the update and delete statements match on.
        sbInsertSql
                .append("<insert id=\"insert").append(mName).append("\" keyProperty=\"recordId\" parameterType=\"").append(eName).append("\">\n");
        sbInsertSql
                .append("    INSERT INTO ").append(tableName).append("(\n");
        StringBuilder sbInsertName = new StringBuilder();
        StringBuilder sbInsertValue = new StringBuilder();
        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);
        // Column names and #{property} placeholders are appended in the same pass, so the nth
        // column always lines up with the nth value.
        dataList.forEach(item -> {
            item.forEach(
                    (k, v) -> {
                        if (k.toUpperCase().equals("COLUMN_NAME")) {
                            sbInsertName.append(v.toString()).append(", ");
                            String val = StringUtil.changeStringToCamel(v.toString(), "_");
                            sbInsertValue.append("#{").append(val).append("}, ");
                        }
                    });
        });
        // Both buffers end in ", " and are trimmed at their last comma, as in the query builders.
        sbInsertSql.append(sbInsertName.substring(0, sbInsertName.lastIndexOf(",") ));
        sbInsertSql.append(") \nVALUES ( ");
        sbInsertSql.append(sbInsertValue.substring(0, sbInsertValue.lastIndexOf(",")));
        sbInsertSql.append(")\n</insert>\n\n");
        return sbInsertSql.toString();
    }

    @Override
    public String getUpdateSqlUnit(String tableName, String methodName, String entityName) {
        StringBuilder sbUpdateSql = new StringBuilder();
        String mName = methodName.length()==0?"XXXX": methodName;
        String eName = entityName.length()==0? "XXX.XXX.entity.XXX" : entityName;
        sbUpdateSql
                .append("<update id=\"update").append(mName).append("\" ").append("parameterType=\"").append(eName).append("\">\n");
        // The assignments go inside a MyBatis set element, which removes the trailing comma left
        // by the last assignment that is emitted.
        sbUpdateSql.append("    UPDATE ").append(tableName).append("\n    <set> \n");
        List<Map<String, Object>> dataList = this.getTableColumnInfoList(tableName);
        dataList.forEach(item -> {
            item.forEach(
                    (k, v) -> {
                        if (k.toUpperCase().equals("COLUMN_NAME")) {
                            String val = StringUtil.changeStringToCamel(v.toString(), "_");
                            // Each column becomes a conditional assignment, so only properties
                            // that are non-null on the passed entity are written.
                            sbUpdateSql
                                    .append("        <if test=\"")
                                    .append(val)
                                    .append("!=null\">")
                                    .append(v.toString()).append("=#{")
                                    .append(val)
                                    .append("},</if>\n");
                        }
                    });
        });
        sbUpdateSql.append("\n    </set>\n");
        // The updated row is found by RECORD_ID, read from the entity's recordId property.
        sbUpdateSql.append("        WHERE RECORD_ID=#{recordId}\n");
        sbUpdateSql.append("</update>\n\n");
        return sbUpdateSql.toString();
    }

    @Override
    public String getDeleteSqlUnit(String tableName, String methodName, String entityName) {
        StringBuilder sbDeleteSql = new StringBuilder();
        String mName = methodName.length()==0?"XXXX": methodName;
        String eName = entityName.length()==0? "XXX.XXX.entity.XXX" : entityName;
        // Deletion takes only the id string, so this builder reads no column metadata at all.
        sbDeleteSql
                .append("<delete id=\"delete").append(mName).append("ById\" ").append("parameterType=\"String\">\n");
        sbDeleteSql.append("    DELETE FROM ").append(tableName).append(" where RECORD_ID = #{recordId}  \n");
        sbDeleteSql.append("</delete>\n\n");
        return sbDeleteSql.toString();
    }
}
