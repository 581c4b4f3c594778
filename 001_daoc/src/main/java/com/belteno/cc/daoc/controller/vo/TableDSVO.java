/*
 * Pairs one table id with a list of related data source ids.
 */
package com.belteno.cc.daoc.controller.vo;

import java.util.List;

public class TableDSVO {
    
    /**
     * 表id
     */
    private String tableRid;
    
    /**
     * 关联的数据源id
     */
    private List<String> dsRid;
}
