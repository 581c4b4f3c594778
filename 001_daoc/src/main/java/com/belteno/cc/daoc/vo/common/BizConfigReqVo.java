package com.belteno.cc.daoc.vo.common;

import com.belteno.cc.daoc.vo.common.bizConfig.MainTableInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.RequestParamInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.SelectedColInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.WhereConditionInfo;

import java.util.List;

import lombok.Data;

/**
 * 业务配置请求信息
 */
@Data
public class BizConfigReqVo {
    /** 业务记录id */
    private String bizRecordId;
    /** 主表信息 */
    private List<MainTableInfo> mainTableInfos;
    /** 业务条件 */
    private List<WhereConditionInfo> bizWhereConditions;
    /** 选择的字段 */
    private List<SelectedColInfo> selectedColInfos;
    /** 请求参数 */
    private List<RequestParamInfo> reqParamInfos;
}
