/*
 * Exposes HTTP endpoints under /biz for maintaining business configuration: business records, data
 * sources, table relations with their join conditions and selected fields, whole business configs,
 * and business parameters. Every handler binds request values by name and calls BizService or
 * TableService; saveBizParams makes several calls. It then wraps the outcome with ResultUtils, so
 * a Boolean false from the service is still sent as success data. Simple arguments carry no
 * @RequestParam, so an absent one arrives as null and is passed on unchanged. Entity arguments are
 * filled from query or form fields, while the two save endpoints read a JSON body.
 */
package com.belteno.cc.daoc.controller;

import com.belteno.cc.daoc.controller.vo.IdMapListVO;
import com.belteno.cc.daoc.entity.CfgBizEntity;
import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;
import com.belteno.cc.daoc.entity.common.ResultEntity;
import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.service.BizService;
import com.belteno.cc.daoc.service.TableService;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BaseResponseVO;
import com.belteno.cc.daoc.vo.common.BizConfigReqVo;
import com.belteno.cc.utils.common.StringUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Configuration相关的业务逻辑
 */
@RestController
@RequestMapping("/biz")
public class BizController {
    /**
     * Business, relation, condition, select-field and parameter operations use this service;
     * data-source operations go through tableService.
     */
    @Resource
    private BizService bizService;

    @Resource
    private TableService tableService;

    /**
     * bizConf
     *
     * @param pageSize    每页记录数
     * @param pageIndex   页码
     * @param sysRecordId sys id
     * @return
     */
    @GetMapping("/getbizlist")
    public BaseResponseVO getCfgBizList(Integer pageSize,
                                        Integer pageIndex,
                                        String sysRecordId) {
        // Only this list checks its scope id: when StringUtil reports sysRecordId null or empty,
        // AUTH_FAILED is returned before any lookup.
        if (StringUtil.StringIsNullOrEmpty(sysRecordId)) {
            return ResultUtils.error(ResultEnum.AUTH_FAILED, "sysRecordId 不能为空");
        }

        // The argument order here is pageSize, pageIndex, sysRecordId, while the data-source list
        // passes sysRecordId first.
        List<CfgBizEntity> rst = bizService.getCfgBizList(pageSize, pageIndex, sysRecordId);

        return ResultUtils.success(rst);
    }

    @GetMapping("/getbizbyid")
    public BaseResponseVO getCfgBizById(String recordId) {
        CfgBizEntity rst = bizService.getCfgBizById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * The entity is populated from request fields matching its property names, not from a JSON
     * body.
     */
    @PostMapping("/insertbiz")
    public BaseResponseVO insertCfgBiz(CfgBizEntity entity) {
        Boolean rst = bizService.insertCfgBiz(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/updatebiz")
    public BaseResponseVO updateCfgBiz(CfgBizEntity entity) {
        Boolean rst = bizService.updateCfgBiz(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/delbiz")
    public BaseResponseVO deleteCfgBizById(String recordId) {
        Boolean rst = bizService.deleteCfgBizById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * ds
     *
     * @param pageSize    每页记录数
     * @param pageIndex   页码
     * @param sysRecordId sys id
     * @return
     */
    @GetMapping("/getdslist")
    public BaseResponseVO getCfgDatasourceList(String sysRecordId,
                                               Integer pageSize,
                                               Integer pageIndex) {
        // TableService takes sysRecordId first, and unlike the business list this endpoint does
        // not reject an empty sysRecordId.
        List<CfgDatasourceEntity> rst = tableService.getCfgDatasourceList(sysRecordId, pageSize, pageIndex);

        return ResultUtils.success(rst);
    }

    @GetMapping("/getdsbyid")
    public BaseResponseVO getCfgDatasourceById(String recordId) {
        CfgDatasourceEntity rst = tableService.getCfgDatasourceById(recordId);

        return ResultUtils.success(rst);
    }

    @PostMapping("/insertds")
    public BaseResponseVO insertCfgDatasource(CfgDatasourceEntity entity) {
        Boolean rst = tableService.insertCfgDatasource(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/updateds")
    public BaseResponseVO updateCfgDatasource(CfgDatasourceEntity entity) {
        Boolean rst = tableService.updateCfgDatasource(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/delds")
    public BaseResponseVO deleteCfgDatasourceById(String recordId) {
        Boolean rst = tableService.deleteCfgDatasourceById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * table
     *
     * @param pageSize  每页记录数
     * @param pageIndex 页码
     * @return
     */
    @GetMapping("/getbizrelalist")
    public BaseResponseVO getCfgTableRelationList(Integer pageSize,
                                                  Integer pageIndex) {
        // Relation lists are paged without any scope id, unlike the business list.
        List<CfgTableRelationEntity> rst = bizService.getCfgTableRelationList(pageSize, pageIndex);

        return ResultUtils.success(rst);
    }

    @GetMapping("/getbizrelabyid")
    public BaseResponseVO getCfgTableRelationById(String recordId) {
        CfgTableRelationEntity rst = bizService.getCfgTableRelationById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * 通过业务记录id获取表关系配置项列表
     *
     * @param bizRecordId 业务记录id
     * @return
     */
    @GetMapping("/getbizrelabybizid")
    public BaseResponseVO getCfgTableRelationListByBizId(String bizRecordId) {
        // Looks relations up by their owning business id, with no paging arguments.
        List<CfgTableRelationEntity> ret =  bizService.getCfgTableRelationListByBizId(bizRecordId);

        return ResultUtils.success(ret);
    }

    @PostMapping("/inserttblrela")
    public BaseResponseVO insertCfgTableRelation(CfgTableRelationEntity entity) {
        Boolean rst = bizService.insertCfgTableRelation(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/updatetblrela")
    public BaseResponseVO updateCfgTableRelation(CfgTableRelationEntity entity) {
        Boolean rst = bizService.updateCfgTableRelation(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/deltblrela")
    public BaseResponseVO deleteCfgTableRelationById(String recordId) {
        Boolean rst = bizService.deleteCfgTableRelationById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * relation condtion
     *
     * @param pageSize  每页记录数
     * @param pageIndex 页码
     * @return
     */
    @GetMapping("/getrelacondlist")
    public BaseResponseVO getCfgTableRelationConditionList(Integer pageSize,
                                                           Integer pageIndex) {
        // The condition and select-field endpoints below follow the same list, get, insert, update
        // and delete pattern as relations, all through bizService.
        List<CfgTableRelationConditionEntity> rst = bizService.getCfgTableRelationConditionList(pageSize, pageIndex);

        return ResultUtils.success(rst);
    }

    @GetMapping("/gettblrelacondbyid")
    public BaseResponseVO getCfgTableRelationConditionById(String recordId) {
        CfgTableRelationConditionEntity rst = bizService.getCfgTableRelationConditionById(recordId);

        return ResultUtils.success(rst);
    }

    @PostMapping("/inserttblrelacond")
    public BaseResponseVO insertCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        Boolean rst = bizService.insertCfgTableRelationCondition(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/updatetblrelacond")
    public BaseResponseVO updateCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        Boolean rst = bizService.updateCfgTableRelationCondition(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/deltblrelacond")
    public BaseResponseVO deleteCfgTableRelationConditionById(String recordId) {
        Boolean rst = bizService.deleteCfgTableRelationConditionById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * select fields
     *
     * @param pageSize  每页记录数
     * @param pageIndex 页码
     * @return
     */
    @GetMapping("/gettblrelaselcollist")
    public BaseResponseVO getCfgTableRelationSelectFieldList(Integer pageSize,
                                                             Integer pageIndex) {
        List<CfgTableRelationSelectFieldEntity> rst =  bizService.getCfgTableRelationSelectFieldList(pageSize, pageIndex);

        return ResultUtils.success(rst);
    }

    @GetMapping("/gettblrelaselcolbyid")
    public BaseResponseVO getCfgTableRelationSelectFieldById(String recordId) {
        CfgTableRelationSelectFieldEntity rst =  bizService.getCfgTableRelationSelectFieldById(recordId);

        return ResultUtils.success(rst);
    }

    @PostMapping("/inserttblrelaselcol")
    public BaseResponseVO insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        Boolean rst = bizService.insertCfgTableRelationSelectField(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/updatetblrelaselcol")
    public BaseResponseVO updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        Boolean rst = bizService.updateCfgTableRelationSelectField(entity);

        return ResultUtils.success(rst);
    }

    @PostMapping("/deltblrelaselcol")
    public BaseResponseVO deleteCfgTableRelationSelectFieldById(String recordId) {
        Boolean rst = bizService.deleteCfgTableRelationSelectFieldById(recordId);

        return ResultUtils.success(rst);
    }

    /**
     * The service returns accumulated validation text: an empty string means the config was saved,
     * and anything else is sent back as PARAM_VERIFY_FALL with that text.
     */
    @PostMapping("/savebizconf")
    public BaseResponseVO saveBizConfig(@RequestBody BizConfigReqVo bizConfigReqVo) {
        String rst = bizService.saveBizConfig(bizConfigReqVo);
        if (rst.length() == 0) {
            return ResultUtils.success();
        }

        return ResultUtils.error(ResultEnum.PARAM_VERIFY_FALL, rst);
    }

    @GetMapping("/getbizconfbyid")
    public BaseResponseVO getBizConfigByBizRecordId(String bizRecordId) {
        // The service's ResultEntity is unwrapped. A nonzero code is forwarded with its message as
        // an error, code 0 returns only its data, and CFG is passed through as given.
        ResultEntity bizConfigReqVo = bizService.getBizConfigByBizRecordId(bizRecordId, "CFG");
        if (bizConfigReqVo.getCode() != 0) {
            return ResultUtils.error(bizConfigReqVo.getCode(), bizConfigReqVo.getMessage());
        }
        return ResultUtils.success(bizConfigReqVo.getData());
    }

    /**
     * 保存业务相关配置信息-参数列表
     * @param voBizParams 业务配置信息
     * @return
     */
    @PostMapping("/saveBizParams")
    public BaseResponseVO saveBizParams(@RequestBody IdMapListVO voBizParams){

        // Saving replaces rather than merges. Parameters of this business with request types I, U
        // and D are removed first, so re-saving the same list does not add duplicates. Each data
        // row is then inserted with its own call.
        bizService.deleteBizParamByBizId(voBizParams.getBizRid(), new String[]{"I", "U", "D"} );

        voBizParams.getDataList().forEach(dataRow -> {
            CfgBizParamEntity bizParamEntity = new CfgBizParamEntity();
            bizParamEntity.setBizRecordId( voBizParams.getBizRid() );
            bizParamEntity.setRequestType( dataRow.get("requestType") );
            bizParamEntity.setParamName( dataRow.get("paramName") );
            bizParamEntity.setParamNameCn( dataRow.get("paramNameCn") );
            bizParamEntity.setParamAlias( dataRow.get("paramAlias") );

            // Flags are stored as short 1 or 0, and only the exact string true counts. For a row
            // {isNeed: "true", isQueryOptParam: "TRUE"}, isNeed becomes 1 and isQueryOptParam 0.
            // An absent flag also gives 0, since "true".equals(null) is false.
            bizParamEntity.setIsNeed((short)( "true".equals(dataRow.get("isNeed")) ? 1 : 0));
            bizParamEntity.setIsQueryOptParam((short)( "true".equals(dataRow.get("isQueryOptParam")) ? 1 : 0 ));
            bizParamEntity.setIsAddOptParam((short)( "true".equals(dataRow.get("isAddOptParam")) ? 1 : 0));
            bizParamEntity.setIsEditOptParam((short)( "true".equals(dataRow.get("isEditOptParam")) ? 1 : 0));
            bizParamEntity.setIsDelOptParam((short)(  "true".equals(dataRow.get("isDelOptParam")) ? 1 : 0));
            // Table and column ids fall back to the empty string when the key is absent; a key
            // present with a null value stays null.
            bizParamEntity.setTableRecordId( dataRow.containsKey("tblRid") ? dataRow.get("tblRid") : "" );
            bizParamEntity.setColumnRecordId( dataRow.containsKey("colRid") ? dataRow.get("colRid") : "" );

            bizService.insertBizParam(bizParamEntity);
        });

        return ResultUtils.success();
    }

    /**
     * 根据业务记录id获取业务相关参数
     * @param bizRid 业务记录id
     * @return 业务参数集合
     */
    @GetMapping("/getBizParams")
    public BaseResponseVO getBizParams(String bizRid){

        // Reads back the same I, U and D request types that saveBizParams clears and rewrites.
        List<CfgBizParamEntity> bizParamEntityList = bizService.getBizParamByBizId(bizRid, new String[]{"I", "U", "D"});

        return ResultUtils.success(bizParamEntityList);
    }
}
