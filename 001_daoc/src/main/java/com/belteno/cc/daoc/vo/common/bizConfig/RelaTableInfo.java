package com.belteno.cc.daoc.vo.common.bizConfig;

import java.util.List;

import lombok.Data;

/**
 * 关联表信息
 */
@Data
public class RelaTableInfo {
    /** 关联表记录id */
    private String tableName;
    /** 别名 */
    private String alias;
    /** 数据源id */
    private String dsRecordId;
    /** 是否主表 */
    private Boolean isMain;
    /** 关联类型(1内连接,2左连接,3右连接) */
    private Integer relaType;
    /** 关联条件 */
    private List<RelaConditionInfo> relaConditions;
    /** 关联表条件 */
    private List<WhereConditionInfo> whereConditions;
}
