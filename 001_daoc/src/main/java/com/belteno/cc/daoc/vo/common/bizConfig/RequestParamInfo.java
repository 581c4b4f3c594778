package com.belteno.cc.daoc.vo.common.bizConfig;

import lombok.Data;

/**
 * 请求参数信息
 */
@Data
public class RequestParamInfo {
    /** 请求类型 */
    private String requestType;
    /** 参数名 */
    private String paramName;
    /** 参数中文名 */
    private String paramNameCn;
    /** 参数别名 */
    private String paramAlias;
    /** 是否必传 */
    private Short isNeed;
    /** 是否新增参数 */
    private Short isAddOptParam;
    /** 是否编辑参数 */
    private Short isEditOptParam;
    /** 是否删除参数 */
    private Short isDelOptParam;
    /** 是否查询参数 */
    private Short isQueryOptParam;
}
