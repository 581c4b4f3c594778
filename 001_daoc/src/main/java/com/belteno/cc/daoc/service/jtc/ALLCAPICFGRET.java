/*
 * Wraps the BizConfigReqVo that getBizConfigByBizId rebuilds from stored configuration.
 */
package com.belteno.cc.daoc.service.jtc;

import com.belteno.cc.daoc.vo.common.BizConfigReqVo;

import lombok.Data;

/**
 * ALLCAPI 返回的业务配置
 */
@Data
public class ALLCAPICFGRET {
    private BizConfigReqVo bizConfigReqVo;
}
