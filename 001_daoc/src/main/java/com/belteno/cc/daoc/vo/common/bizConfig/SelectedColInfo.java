package com.belteno.cc.daoc.vo.common.bizConfig;

import lombok.Data;

/**
 * 选择的字段
 */
@Data
public class SelectedColInfo {
    /** 表记录id */
    private String tableRecordId;
    /** 字段记录id */
    private String colRecordId;
}
