/*
 * All configuration records for one business plus the caller's request parameter values, the
 * single input to ALLCAPI; the records refer to each other by record id, and ALLCAPI treats any
 * null list or map as empty.
 */
package com.belteno.cc.daoc.service.jtc;

import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * ALLCAPI 的输入：业务的全部配置及请求参数
 */
@Data
public class ALLCAPIIPT {
    private String bizRid;
    private String reqType;
    private String sessionId;
    private List<CfgTableEntity> tableEntityList;
    private List<CfgTableColumnEntity> tableColumnEntityList;
    /** 业务的 "G" 请求参数 */
    private List<CfgBizParamEntity> bizParamEntityList;
    /**
     * Keys must be upper case: a query parameter matches only its alias, or its name, upper-cased.
     */
    private Map<String, String> reqParamMap;
    private List<CfgTableRelationSelectFieldEntity> tableRelationSelectFieldEntityList;
    private List<CfgTableRelationEntity> tableRelationEntityList;
    private List<CfgTableRelationConditionEntity> tableRelationConditionEntityList;
}
