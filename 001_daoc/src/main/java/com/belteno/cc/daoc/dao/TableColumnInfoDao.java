/*
 * Declares one query returning a table's column info as row maps.
 */
package com.belteno.cc.daoc.dao;

import java.util.List;
import java.util.Map;

/**
 *
 * 所有表字段信息
 *
 * */

public interface TableColumnInfoDao {
    List<Map<String, Object>> getTableColumnInfoList(String tableName);
}
