package com.belteno.cc.daoc.entity;

import com.belteno.cc.daoc.entity.common.CommonEntity;

import lombok.Data;

/**
*  业务请求参数配置
**/
@Data
public class CfgBizParamEntity extends CommonEntity {
    /** 所属业务标识 */
    private String bizRecordId;
    /** 请求类型(G,I,U,D) */
    private String requestType;
    /** 参数名 */
    private String paramName;
    /** 参数中文名 */
    private String paramNameCn;
    /** 参数别名 */
    private String paramAlias;
    /** 是否必传 */
    private Short isNeed;
    /** 是否查询参数 */
    private Short isQueryOptParam;
    /** 是否新增参数 */
    private Short isAddOptParam;
    /** 是否编辑条件参数 */
    private Short isEditOptParam;
    /** 是否删除参数 */
    private Short isDelOptParam;
    /** 所属表标识 */
    private String tableRecordId;
    /** 所属字段标识 */
    private String columnRecordId;
}
