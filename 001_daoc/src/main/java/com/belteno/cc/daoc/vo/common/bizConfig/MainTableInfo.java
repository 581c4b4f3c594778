package com.belteno.cc.daoc.vo.common.bizConfig;

import java.util.List;

import lombok.Data;

/**
 * 主表信息
 */
@Data
public class MainTableInfo {
    /** 业务表分组标识 */
    private String bizTableRecordId;
    /** 主表记录id */
    private String mainTable;
    /** 别名 */
    private String alias;
    /** 数据源id */
    private String dsRecordId;
    /** 是否主表 */
    private Boolean isMain;
    /** 关联表 */
    private List<RelaTableInfo> relaInfo;
}
