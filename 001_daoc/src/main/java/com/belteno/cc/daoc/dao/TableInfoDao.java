/*
 * Declares one query listing all tables, each row as a map.
 */
package com.belteno.cc.daoc.dao;

import java.util.List;
import java.util.Map;

/**
 *
 * 所有表信息
 *
 * */
public interface TableInfoDao {
    List<Map<String, Object>> getTableInfoList();
}
