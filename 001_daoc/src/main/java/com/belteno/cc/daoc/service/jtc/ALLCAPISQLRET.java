/*
 * Fields start non-null so ALLCAPI adds to them directly; sqlMap keeps data source ids in
 * first-arrival order.
 */
package com.belteno.cc.daoc.service.jtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * ALLCAPI 返回的 SQL：按数据源标识存放；有错误时错误信息在 retInfoList 中
 */
@Data
public class ALLCAPISQLRET {
    private List<String> retInfoList = new ArrayList<>();
    private Map<String, ArrayList<Object>> sqlMap = new LinkedHashMap<>();
}
