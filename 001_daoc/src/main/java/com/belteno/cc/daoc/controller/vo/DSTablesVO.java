/*
 * Pairs one data source id with the ids of its tables.
 */
package com.belteno.cc.daoc.controller.vo;

import java.util.List;

import lombok.Data;

@Data
public class DSTablesVO {

    /**
     * 数据源id
     */
    private String dsRId;

    /**
     * 数据源下的表id
     */
    private List<String> tableRids;

}
