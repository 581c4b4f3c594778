/*
 * Stores the configuration of a business record and uses it to run generic reads and writes
 * against that business's tables. The configuration covers main and related tables, join and
 * filter conditions, selected fields and request parameters, all kept in rows through the injected
 * DAOs. saveBizConfig deletes every configuration row of a business and rebuilds them from a
 * BizConfigReqVo in one transaction. getBizConfigByBizRecordId and getQueryData collect the stored
 * rows with getAllCapiipt and pass them to an ALLCAPI instance, which returns either a rebuilt
 * config object or SQL per data source. getQueryData and postCommonData first split the request
 * values into per-table maps with checkTableColsAndGetReqParamMap, then build SQL fragments from
 * those maps and run them through GeneralOptDao.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.CfgBizDao;
import com.belteno.cc.daoc.dao.CfgBizParamDao;
import com.belteno.cc.daoc.dao.CfgTableRelationConditionDao;
import com.belteno.cc.daoc.dao.CfgTableRelationDao;
import com.belteno.cc.daoc.dao.CfgTableRelationSelectFieldDao;
import com.belteno.cc.daoc.dao.GeneralOptDao;
import com.belteno.cc.daoc.ddsmanager.DBIdentifier;
import com.belteno.cc.daoc.entity.CfgBizEntity;
import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;
import com.belteno.cc.daoc.entity.common.ResultEntity;
import com.belteno.cc.daoc.enums.ResultEnum;
import com.belteno.cc.daoc.service.BizService;
import com.belteno.cc.daoc.service.TableService;
import com.belteno.cc.daoc.service.jtc.ALLCAPI;
import com.belteno.cc.daoc.service.jtc.ALLCAPICFGRET;
import com.belteno.cc.daoc.service.jtc.ALLCAPIIPT;
import com.belteno.cc.daoc.service.jtc.ALLCAPISQLRET;
import com.belteno.cc.daoc.utils.ResultUtils;
import com.belteno.cc.daoc.vo.common.BizConfigReqVo;
import com.belteno.cc.daoc.vo.common.bizConfig.RelaConditionInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.RelaTableInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.RequestParamInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.SelectedColInfo;
import com.belteno.cc.daoc.vo.common.bizConfig.WhereConditionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.StringUtils;

/**
 * 业务信息服务
 **/
@Service
public class BizServiceImpl implements BizService {

    /**
     * The logger is created for the BizService interface, so its output carries that name;
     * getQueryData is the only method here that logs.
     */
    private static Logger log = LogManager.getLogger(BizService.class);

    /**
     * Business records themselves; deleteCfgBizById reaches this DAO only after the business's
     * configuration rows are cleared.
     */
    @Resource
    private CfgBizDao bizDao;

    /**
     * Relation rows: saveBizConfig writes one per main table (relation type -1) and one per
     * related table, with the type taken from the request.
     */
    @Resource
    private CfgTableRelationDao tableRelationDao;

    /**
     * Holds three kinds of condition rows, told apart by relation type "1" (join), "2"
     * (related-table filter) and "3" (business-level filter).
     */
    @Resource
    private CfgTableRelationConditionDao tableRelationConditionDao;

    @Resource
    private CfgTableRelationSelectFieldDao tableRelationSelectFieldDao;

    @Resource
    private CfgBizParamDao bizParamDao;

    /**
     * Supplies the table and column entities of a business, used to build the ALLCAPI input and to
     * choose the tables postCommonData writes to.
     */
    @Resource
    private TableService tableService;

    /**
     * Runs the SQL assembled here: the query in getQueryData and the insert, update and delete
     * built by the table-data helpers.
     */
    @Resource
    private GeneralOptDao generalOptDao;

    @Override
    public List<CfgBizEntity> getCfgBizList(Integer pageSize, Integer pageIndex, String systemId) {
        return bizDao.getCfgBizList(pageSize, pageIndex, systemId);
    }

    @Override
    public CfgBizEntity getCfgBizById(String recordId) {
        return bizDao.getCfgBizById(recordId);
    }

    @Override
    public Boolean insertCfgBiz(CfgBizEntity entity) {
        return bizDao.insertCfgBiz(entity);
    }

    @Override
    public Boolean updateCfgBiz(CfgBizEntity entity) {
        return bizDao.updateCfgBiz(entity);
    }

    @Override
    public Boolean deleteCfgBizById(String recordId) {
        // Configuration rows are removed first, so relations, conditions, selected fields and "G"
        // parameters do not outlive the business; the result of this cleanup is ignored and the
        // DAO delete alone decides the return value.
        deleteBizConfigByBizId(recordId);
        return bizDao.deleteCfgBizById(recordId);
    }

    @Override
    public List<CfgTableRelationEntity> getCfgTableRelationList(Integer pageSize, Integer pageIndex) {
        return tableRelationDao.getCfgTableRelationList(pageSize, pageIndex);
    }

    @Override
    public CfgTableRelationEntity getCfgTableRelationById(String recordId) {
        return tableRelationDao.getCfgTableRelationById(recordId);
    }

    @Override
    public Boolean insertCfgTableRelation(CfgTableRelationEntity entity) {
        return tableRelationDao.insertCfgTableRelation(entity);
    }

    @Override
    public List<CfgTableRelationEntity> getCfgTableRelationListByBizId(String bizRecordId) {
        return tableRelationDao.getCfgTableRelationListByBizId(bizRecordId);
    }

    @Override
    public Boolean updateCfgTableRelation(CfgTableRelationEntity entity) {
        return tableRelationDao.updateCfgTableRelation(entity);
    }

    @Override
    public Boolean deleteCfgTableRelationById(String recordId) {
        return tableRelationDao.deleteCfgTableRelationById(recordId);
    }

    @Override
    public Boolean deleteCfgTableRelationByBizId(String bizRecordId) {
        return tableRelationDao.deleteCfgTableRelationByBizId(bizRecordId);
    }

    @Override
    public List<CfgTableRelationConditionEntity> getCfgTableRelationConditionList(Integer pageSize, Integer pageIndex) {
        return tableRelationConditionDao.getCfgTableRelationConditionList(pageSize, pageIndex);
    }

    @Override
    public CfgTableRelationConditionEntity getCfgTableRelationConditionById(String recordId) {
        return tableRelationConditionDao.getCfgTableRelationConditionById(recordId);
    }

    @Override
    public List<CfgTableRelationConditionEntity> getCfgTableRelationConditionListByBizId(String bizRecordId) {
        return tableRelationConditionDao.getCfgTableRelationConditionListByBizId(bizRecordId);
    }

    @Override
    public Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        return tableRelationConditionDao.insertCfgTableRelationCondition(entity);
    }

    @Override
    public Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        return tableRelationConditionDao.updateCfgTableRelationCondition(entity);
    }

    @Override
    public Boolean deleteCfgTableRelationConditionById(String recordId) {
        return tableRelationConditionDao.deleteCfgTableRelationConditionById(recordId);
    }

    @Override
    public Boolean deleteCfgTableRelationConditionByBizId(String bizRecordId) {
        return tableRelationConditionDao.deleteCfgTableRelationConditionByBizId(bizRecordId);
    }

    @Override
    public List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldList(Integer pageSize, Integer pageIndex) {
        return tableRelationSelectFieldDao.getCfgTableRelationSelectFieldList(pageSize, pageIndex);
    }

    @Override
    public CfgTableRelationSelectFieldEntity getCfgTableRelationSelectFieldById(String recordId) {
        return tableRelationSelectFieldDao.getCfgTableRelationSelectFieldById(recordId);
    }

    @Override
    public List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldListByBizId(String bizRecordId) {
        return tableRelationSelectFieldDao.getCfgTableRelationSelectFieldListByBizId(bizRecordId);
    }

    @Override
    public Boolean insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        return tableRelationSelectFieldDao.insertCfgTableRelationSelectField(entity);
    }

    @Override
    public Boolean updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        return tableRelationSelectFieldDao.updateCfgTableRelationSelectField(entity);
    }

    @Override
    public Boolean deleteCfgTableRelationSelectFieldById(String recordId) {
        return tableRelationSelectFieldDao.deleteCfgTableRelationSelectFieldById(recordId);
    }

    @Override
    public Boolean deleteCfgTableRelationSelectFieldByBizId(String bizRecordId) {
        return tableRelationSelectFieldDao.deleteCfgTableRelationSelectFieldByBizId(bizRecordId);
    }

    @Override
    public List<CfgBizParamEntity> getBizParamList(Integer pageSize, Integer pageIndex) {
        return bizParamDao.getBizParamList(pageSize, pageIndex);
    }

    @Override
    public CfgBizParamEntity getBizParamById(String recordId) {
        return bizParamDao.getBizParamById(recordId);
    }


    @Override
    public List<CfgBizParamEntity> getBizParamByBizId(String bizRecordId, String[] requestTypeArr) {
        // requestTypeArr limits the rows to those request types; within this class it is {"G"} for
        // configuration reads and {"I"} for request checking.
        return bizParamDao.getBizParamByBizId(bizRecordId, requestTypeArr);
    }

    @Override
    public Boolean insertBizParam(CfgBizParamEntity entity) {
        return bizParamDao.insertBizParam(entity);
    }

    @Override
    public Boolean updateBizParam(CfgBizParamEntity entity) {
        return bizParamDao.updateBizParam(entity);
    }

    @Override
    public Boolean deleteBizParamById(String recordId) {
        return bizParamDao.deleteBizParamById(recordId);
    }

    @Override
    public Boolean deleteBizParamByBizId(String bizRecordId, String[] requestTypeArr) {
        // With {"G"}, as deleteBizConfigByBizId passes, parameter rows of other request types are
        // kept when a configuration is reset.
        return bizParamDao.deleteBizParamByBizId(bizRecordId, requestTypeArr);
    }


    @Override
    @Transactional
    public String saveBizConfig(BizConfigReqVo bizConfigReqVo) {

        StringBuilder sbSaveResult = new StringBuilder();

        //删除业务配置信息
        Boolean rst = this.deleteBizConfigByBizId(bizConfigReqVo.getBizRecordId());
        if (!rst) {
            return "重置业务配置信息失败~";
        }

        //保存选择的表字段信息
        String rstString = saveSeletedFieldInfo(bizConfigReqVo.getBizRecordId(), bizConfigReqVo.getSelectedColInfos());
        // A non-empty message means at least one selected-field row could not be stored.
        if (!StringUtils.isEmpty(rstString)) {
            //撤销已删除及已保存的配置
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return rstString;
        }

        //保存表关系
        bizConfigReqVo.getMainTableInfos().forEach((mainTableInfo) -> {
            //保存主表与业务
            CfgTableRelationEntity tableRelationEntity = new CfgTableRelationEntity();
            // Every row written for this main table, and for its related tables and conditions
            // below, carries the same business id and business-table record id, which ties them
            // together.
            tableRelationEntity.setBizRecordId(bizConfigReqVo.getBizRecordId());
            tableRelationEntity.setBizTableRecordId(mainTableInfo.getBizTableRecordId());
            tableRelationEntity.setTableRecordId(mainTableInfo.getMainTable());
            tableRelationEntity.setTableAliasName(mainTableInfo.getAlias());
            tableRelationEntity.setDataSourceGuid(mainTableInfo.getDsRecordId());
            // The Boolean flag becomes "1" or "0"; a null getIsMain would fail on unboxing.
            tableRelationEntity.setIsMasterTable(mainTableInfo.getIsMain() ? "1" : "0");
            // Relation type -1 marks a main-table row; related-table rows get their type from the
            // request in saveRelaTableInfo.
            tableRelationEntity.setRelationType((short) -1);
            this.insertCfgTableRelation(tableRelationEntity);

            //保存主表与关联表关系
            saveRelaTableInfo(bizConfigReqVo.getBizRecordId(),
                    mainTableInfo.getBizTableRecordId(),
                    mainTableInfo.getMainTable(),
                    mainTableInfo.getRelaInfo());

        });

        //保存主表条件信息
        saveBizWhereConditions(bizConfigReqVo.getBizRecordId(),
                bizConfigReqVo.getBizWhereConditions());

        //保存请求参数信息
        saveRequestParamInfos(bizConfigReqVo.getBizRecordId(),
                bizConfigReqVo.getReqParamInfos());

        // Reaching this point returns an empty string, the value that stands for success.
        return sbSaveResult.toString();
    }


    /**
     * 删除业务配置信息
     */
    private Boolean deleteBizConfigByBizId(String bizRecordId) {
        //主表及关联表
        this.deleteCfgTableRelationByBizId(bizRecordId);

        //主表及关联表条件
        this.deleteCfgTableRelationConditionByBizId(bizRecordId);

        //选择字段
        this.deleteCfgTableRelationSelectFieldByBizId(bizRecordId);

        //请求参数
        this.deleteBizParamByBizId(bizRecordId, new String[]{"G"});

        // true is returned whatever the four DAO deletes report, so the reset check in
        // saveBizConfig passes unless an exception is thrown.
        return true;
    }

    /**
     * 保存选择的字段信息
     */
    private String saveSeletedFieldInfo(final String bizRecordId, List<SelectedColInfo> selectedColInfoList) {

        // Collects one message per failed insert. The lambda may only capture effectively final
        // locals, so the builder is mutated rather than a String being reassigned.
        StringBuilder sbSaveResult = new StringBuilder();
        // One selected-field row is written per requested column, in list order.
        selectedColInfoList.forEach((selectedColInfo) -> {
            CfgTableRelationSelectFieldEntity tableRelationSelectFieldEntity = new CfgTableRelationSelectFieldEntity();
            tableRelationSelectFieldEntity.setBizRecordId(bizRecordId);
            tableRelationSelectFieldEntity.setTableRecordId(selectedColInfo.getTableRecordId());
            tableRelationSelectFieldEntity.setTableFieldRecordId(selectedColInfo.getColRecordId());
            // New rows are stored with valid status 1 and delete status 0.
            tableRelationSelectFieldEntity.setValidStatus((short) 1);
            tableRelationSelectFieldEntity.setDeleteStatus((short) 0);
            Boolean saveMainTableResult = this.insertCfgTableRelationSelectField(tableRelationSelectFieldEntity);
            if (!saveMainTableResult) {
                sbSaveResult.append("保存表[" + selectedColInfo.getTableRecordId() + "]" +
                        "+字段[" + selectedColInfo.getColRecordId() + "]不成功");
                // A return inside the forEach lambda only ends the current element, so the loop
                // goes on and several failures can be joined into one message.
                return;
            }
        });
        // An empty result means every field row was stored; if, say, the second of two columns
        // fails, one "保存表[...]+字段[...]不成功" text is returned.
        return sbSaveResult.toString();
    }

    /**
     * 保存关联表信息
     *
     * @param bizRecordId      业务记录ID
     * @param bizTableRecordId 业务表记录ID
     * @param mainTableRid     原始主表记录ID
     */
    private String saveRelaTableInfo(final String bizRecordId, final String bizTableRecordId,
                                     final String mainTableRid,
                                     List<RelaTableInfo> relaTableInfoList) {

        StringBuilder saveRelaTableResult = new StringBuilder();
        // For each related table the order is: its relation row, then its join conditions against
        // the main table, then its own filter conditions.
        relaTableInfoList.forEach((relaTableInfo) -> {
            //关联表
            CfgTableRelationEntity tableRelationEntity = new CfgTableRelationEntity();
            tableRelationEntity.setBizRecordId(bizRecordId);
            tableRelationEntity.setBizTableRecordId(bizTableRecordId);
            // The value from getTableName fills the table record id here, and it is also the
            // related-table id for both condition sets written below.
            tableRelationEntity.setTableRecordId(relaTableInfo.getTableName());
            tableRelationEntity.setTableAliasName(relaTableInfo.getAlias());
            tableRelationEntity.setDataSourceGuid(relaTableInfo.getDsRecordId());
            tableRelationEntity.setIsMasterTable(relaTableInfo.getIsMain() ? "1" : "0");
            // The relation type arrives as an Integer and is narrowed to short; a null value would
            // fail on unboxing.
            tableRelationEntity.setRelationType(relaTableInfo.getRelaType().shortValue());
            this.insertCfgTableRelation(tableRelationEntity);

            //保存主表与关联表关系条件
            saveRelaConditions(bizRecordId, bizTableRecordId, mainTableRid,
                    relaTableInfo.getTableName(),
                    relaTableInfo.getRelaConditions());

            //保存主表与关联表条件
            this.saveRelaWhereConditions(bizRecordId,
                    bizTableRecordId,
                    relaTableInfo.getTableName(),
                    relaTableInfo.getWhereConditions());
        });

        // Always an empty string; saveBizConfig ignores this return value.
        return saveRelaTableResult.toString();
    }

    /**
     * 保存主表与关联表的关系条件
     */
    private String saveRelaConditions(final String bizRecordId,
                                      final String bizTableRecordId,
                                      final String mainTableRecordId,
                                      final String relaTableRecordId,
                                      List<RelaConditionInfo> relaConditionInfoList) {

        StringBuilder sbSaveResult = new StringBuilder();
        // One join-condition row per entry, each pairing a main-table field with a related-table
        // field.
        relaConditionInfoList.forEach((relaConditionInfo) -> {
            CfgTableRelationConditionEntity tableRelationConditionEntity = new CfgTableRelationConditionEntity();
            tableRelationConditionEntity.setBizRecordId(bizRecordId);
            tableRelationConditionEntity.setBizTableRecordId(bizTableRecordId);
            tableRelationConditionEntity.setMainTableRecordId(mainTableRecordId);//关联主表与原始表一致
            tableRelationConditionEntity.setRelaTableRecordId(relaTableRecordId);
            // The request's field names are written into the main and related field record id
            // columns.
            tableRelationConditionEntity.setMainFieldRecordId(relaConditionInfo.getMainTableFieldName());
            tableRelationConditionEntity.setRelaFieldRecordId(relaConditionInfo.getRelaTableFieldName());
            tableRelationConditionEntity.setConditionType(relaConditionInfo.getConditionType().shortValue());
            // "1" marks a join condition; saveWhereConditions writes the same entity with "2" for
            // related-table filters and "3" for business-level filters.
            tableRelationConditionEntity.setRelationType("1");
            this.insertCfgTableRelationCondition(tableRelationConditionEntity);
        });

        return sbSaveResult.toString();
    }

    /**
     * 保存主表的条件信息
     */
    private String saveBizWhereConditions(final String bizRecordId,
                                          List<WhereConditionInfo> whereConditionInfoList) {
        // Business-level conditions are stored with empty strings for the business-table and
        // related-table ids and relation type "3"; each condition's own table still goes into the
        // main table column.
        return saveWhereConditions(bizRecordId, "", "", "3", whereConditionInfoList);

    }

    /**
     * 保存关联表的条件信息
     */
    private String saveRelaWhereConditions(final String bizRecordId,
                                           final String bizTableRecordId,
                                           final String relaTableRecordId,
                                           List<WhereConditionInfo> whereConditionInfoList) {
        // Related-table filters keep the business-table and related-table ids so they can be
        // matched to their relation row, and use type "2".
        return saveWhereConditions(bizRecordId, bizTableRecordId, relaTableRecordId, "2", whereConditionInfoList);
    }

    /**
     * 保存条件
     */
    private String saveWhereConditions(final String bizRecordId,
                                       final String bizTableRecordId,
                                       final String relaTableRecordId,
                                       final String whereType,
                                       List<WhereConditionInfo> whereConditionInfoList) {

        StringBuilder sbSaveResult = new StringBuilder();
        // One condition row per entry; the shape is shared by business-level and related-table
        // filters, which differ only in the ids and whereType passed in.
        whereConditionInfoList.forEach((whereConditionInfo) -> {
            CfgTableRelationConditionEntity tableRelationConditionEntity = new CfgTableRelationConditionEntity();
            tableRelationConditionEntity.setBizRecordId(bizRecordId);
            tableRelationConditionEntity.setBizTableRecordId(bizTableRecordId);
            // The table named by the condition itself fills the main table id, not the main table
            // of the relation.
            tableRelationConditionEntity.setMainTableRecordId(whereConditionInfo.getTableName());
            tableRelationConditionEntity.setRelaTableRecordId(relaTableRecordId);
            tableRelationConditionEntity.setMainFieldRecordId(whereConditionInfo.getFieldName());
            // A filter names one field, so it fills both the main and related field columns; the
            // compared values go to value A and value B.
            tableRelationConditionEntity.setRelaFieldRecordId(whereConditionInfo.getFieldName());
            tableRelationConditionEntity.setConditionType(whereConditionInfo.getConditionType().shortValue());
            tableRelationConditionEntity.setConditionValueA(whereConditionInfo.getConditionValA());
            tableRelationConditionEntity.setConditionValueB(whereConditionInfo.getConditionValB());
            tableRelationConditionEntity.setRelationType(whereType);
            this.insertCfgTableRelationCondition(tableRelationConditionEntity);
        });

        return sbSaveResult.toString();
    }


    /**
     * 保存请求参数信息
     */
    private String saveRequestParamInfos(String bizRecordId, List<RequestParamInfo> requestParamInfoList) {

        // Each request parameter becomes one row copying its type, names, alias, the required flag
        // and the four operation flags.
        requestParamInfoList.forEach((paramInfo) -> {

            CfgBizParamEntity bizParamEntity = new CfgBizParamEntity();
            bizParamEntity.setBizRecordId(bizRecordId);
            bizParamEntity.setRequestType(paramInfo.getRequestType());
            bizParamEntity.setParamName(paramInfo.getParamName());
            bizParamEntity.setParamNameCn(paramInfo.getParamNameCn());
            bizParamEntity.setParamAlias(paramInfo.getParamAlias());
            bizParamEntity.setIsNeed(paramInfo.getIsNeed());
            bizParamEntity.setIsAddOptParam(paramInfo.getIsAddOptParam());
            bizParamEntity.setIsDelOptParam(paramInfo.getIsDelOptParam());
            bizParamEntity.setIsEditOptParam(paramInfo.getIsEditOptParam());
            bizParamEntity.setIsQueryOptParam(paramInfo.getIsQueryOptParam());

            this.insertBizParam(bizParamEntity);


        });

        // Always returns an empty string.
        return "";
    }

    /**
     * Reads stored parameters of the given request types and maps them back for the client,
     * copying only paramName, paramNameCn, paramAlias and requestType; the required and operation
     * flags are not copied back.
     */
    private ArrayList<RequestParamInfo> getRequestParamInfoList(final String bizRecord, final String[] requestTypeArr) {

        ArrayList<RequestParamInfo> requestParamInfoList = new ArrayList<>();

        //查询请求参数
        List<CfgBizParamEntity> bizParamEntityList = this.getBizParamByBizId(bizRecord, requestTypeArr);
        bizParamEntityList.forEach((bizParamEntity) -> {
            RequestParamInfo paramInfo = new RequestParamInfo();

            paramInfo.setParamName(bizParamEntity.getParamName());
            paramInfo.setParamNameCn(bizParamEntity.getParamNameCn());
            paramInfo.setParamAlias(bizParamEntity.getParamAlias());
            paramInfo.setRequestType(bizParamEntity.getRequestType());
            requestParamInfoList.add(paramInfo);
        });
        return requestParamInfoList;
    }


    /**
     * Loads the stored configuration of one business and has ALLCAPI rebuild it as a
     * BizConfigReqVo, then fills in the business id and the "G" request parameters, which are read
     * here directly.
     */
    @Override
    public ResultEntity getBizConfigByBizRecordId(String bizRecordId, String reqType) {

        ALLCAPI dtapi = new ALLCAPI();
        // The session id is obtained from the same ALLCAPI instance and travels inside the input
        // object to the call below.
        String sid = dtapi.getSessionId("<SESSION_SECRET>");

        // No request values take part in reading a configuration, so an empty map fills the
        // input's request map.
        Map<String, String> reqParamMap = new HashMap<>();
        ALLCAPIIPT allcapiipt = getAllCapiipt(bizRecordId, reqType, sid, reqParamMap);

        ALLCAPICFGRET allcapicfgret = dtapi.getBizConfigByBizId(allcapiipt);
        BizConfigReqVo bizConfigReqVo = allcapicfgret.getBizConfigReqVo();

        // Both values are set after the API returns and replace whatever the returned object held
        // for them.
        bizConfigReqVo.setBizRecordId(bizRecordId);
        bizConfigReqVo.setReqParamInfos(this.getRequestParamInfoList(bizRecordId, new String[]{"G"}));

        return ResultUtils.success(bizConfigReqVo);
    }


    /**
     * Maps the stored selected-field rows of a business to SelectedColInfo, carrying the table
     * record id and field record id.
     */
    private ArrayList<SelectedColInfo> getSelectedColInfos(String bizRecordId) {

        ArrayList<SelectedColInfo> selectedColInfos = new ArrayList<>();

        List<CfgTableRelationSelectFieldEntity> tableRelationSelectFieldEntities =
                this.getCfgTableRelationSelectFieldListByBizId(bizRecordId);

        tableRelationSelectFieldEntities.forEach((tableRelationSelectFieldEntitie) -> {
            SelectedColInfo selectedColInfo = new SelectedColInfo();
            selectedColInfo.setTableRecordId(tableRelationSelectFieldEntitie.getTableRecordId());
            selectedColInfo.setColRecordId(tableRelationSelectFieldEntitie.getTableFieldRecordId());
            selectedColInfos.add(selectedColInfo);
        });

        return selectedColInfos;
    }


    /**
     * Runs a read for one business. Request values are checked against the business's "I"
     * parameters, ALLCAPI turns the stored configuration plus the request into SQL per data
     * source, "DTL" requests wrap that SQL with equality filters, and the resulting rows are
     * returned.
     */
    @Override
    public ResultEntity getQueryData(Map<String, String> reqParamMap) {

        List<Map<String, Object>> retData = new ArrayList<>();

        String bizRid = reqParamMap.get("brid");
        // "brid" and "rt" select the business and the request type; requestType is later compared
        // with equals, which fails if "rt" is absent.
        String requestType = reqParamMap.get("rt");

        //查询请求参数
        List<CfgBizParamEntity> bizParamEntityList = this.getBizParamByBizId(bizRid, new String[]{"I"});

        Map<String, Map<String, String>> allReqParamMap = new HashMap<>(); //所有
        Map<String, Map<String, String>> needReqParamMap = new HashMap<>(); //必传
        Map<String, Map<String, String>> condReqParamMap = new HashMap<>(); //条件--编辑操作-查询详情等特殊操作

        //获取全部参数，必传参数，条件参数
        boolean retCheck = checkTableColsAndGetReqParamMap(reqParamMap,
                bizParamEntityList,
                allReqParamMap,
                needReqParamMap,
                condReqParamMap,
                requestType);
        // false means a required or condition parameter for this request type was missing from the
        // request.
        if (!retCheck) {
            return ResultUtils.error(ResultEnum.DATA_GET_ERR);
        }

        ALLCAPI dtapi = new ALLCAPI();
        String sid = dtapi.getSessionId("<SESSION_SECRET>");

        // Unlike getBizConfigByBizRecordId, the full request map goes into the API input here.
        ALLCAPIIPT allcapiipt = getAllCapiipt(bizRid, requestType, sid, reqParamMap);
        ALLCAPISQLRET allcApiSqlRet = dtapi.getBizSqlByBizId(allcapiipt);

        //校验错误
        if (allcApiSqlRet.getRetInfoList().size() > 0) {
            StringBuilder sbErrs = new StringBuilder();
            for (String errInfo : allcApiSqlRet.getRetInfoList()) {
                sbErrs.append(errInfo);
            }
            return ResultUtils.error(ResultEnum.DATA_GET_ERR, sbErrs.toString());
        }

        Map<String, ArrayList<Object>> sqlMap = allcApiSqlRet.getSqlMap();

        // If sqlMap is empty both stay empty strings, and the empty SQL is still passed on below.
        String dataRid = "";
        String sql = "";
        // Each key of sqlMap is the value later set as the data-source sign on DBIdentifier; it
        // maps to a list of statements.
        for (String sqlMapKey : sqlMap.keySet()) {

            dataRid = sqlMapKey;
            ArrayList<Object> sqlList = sqlMap.get(sqlMapKey);

            Map<String, Object> dsSqlMap = new HashMap<>();
            // Each statement overwrites the previous one under the same key, so after the loops
            // sql and dataRid hold the last statement and last key iterated.
            for (Object sqlDataObj : sqlList) {
                sql = sqlDataObj.toString();
                dsSqlMap.put(dataRid, sql);
            }
            retData.add(dsSqlMap);
        }

        // The data-source sign is set to the last key before the query runs, matching the
        // statement held in sql.
        DBIdentifier.setDSSign(dataRid);


        //详情查询
        if (requestType.equals("DTL")) {
            StringBuilder sbDTLWhereCond = new StringBuilder();
            //查询条件
            condReqParamMap.forEach((tableId, tableParamMap) -> {
                tableParamMap.forEach((paramName, paramVal) -> {
                    // The first filter opens with WHERE and later ones with AND; with {ID:"5",
                    // CODE:"a'b"} the text is " WHERE ID = '5' AND CODE = 'a''b'" in the map's
                    // iteration order.
                    if (sbDTLWhereCond.length() == 0) {
                        sbDTLWhereCond.append(" WHERE ");
                    } else {
                        sbDTLWhereCond.append(" AND ");
                    }
                    sbDTLWhereCond.append(paramName)
                            .append(" = '")
                            .append(escapeSqlValue(paramVal))
                            .append("'");
                });
            });
            // For example "SELECT a FROM t" becomes "SELECT * FROM (SELECT a FROM t) WHERE ID =
            // '5'".
            sql = "SELECT * FROM (".concat(sql).concat(")").concat(sbDTLWhereCond.toString());
        }

        log.info("getQueryData : dataRid = " + dataRid + " ; SQL = " + sql);
        // retData is replaced by the rows the query returns.
        retData = generalOptDao.getDynamicSql(sql);

        return ResultUtils.success(retData);
    }

    /**
     * Bundles the business and request ids, the session id, tables, columns, "G" parameters, the
     * request map and the business's selected fields, relations and conditions into one input
     * object for ALLCAPI.
     */
    private ALLCAPIIPT getAllCapiipt(String bizRid, String reqType, String sesstionId, Map<String, String> reqParamMap) {
        ALLCAPIIPT allcapiipt = new ALLCAPIIPT();
        allcapiipt.setBizRid(bizRid);
        allcapiipt.setReqType(reqType);
        allcapiipt.setSessionId(sesstionId);

        allcapiipt.setTableEntityList(tableService.getCfgTableByBizId(bizRid));
        allcapiipt.setTableColumnEntityList(tableService.getCfgTableColumnByBizId(bizRid));
        // Reads the "G" parameters straight from the DAO, the same call getBizParamByBizId makes.
        allcapiipt.setBizParamEntityList(bizParamDao.getBizParamByBizId(bizRid, new String[]{"G"}));
        allcapiipt.setReqParamMap(reqParamMap);
        allcapiipt.setTableRelationSelectFieldEntityList(getCfgTableRelationSelectFieldListByBizId(bizRid));
        allcapiipt.setTableRelationEntityList(getCfgTableRelationListByBizId(bizRid));
        allcapiipt.setTableRelationConditionEntityList(getCfgTableRelationConditionListByBizId(bizRid));
        return allcapiipt;
    }

    /**
     * Writes request values into every table of the business: "I" inserts, "U" updates, "D"
     * deletes. Any other request type writes nothing and still returns success.
     */
    @Override
    public ResultEntity postCommonData(Map<String, String> reqParamMap) {

        String bizRid = reqParamMap.get("brid");
        String requestType = reqParamMap.get("rt");

        //查询请求参数
        List<CfgBizParamEntity> bizParamEntityList = this.getBizParamByBizId(bizRid, new String[]{"I"});

        Map<String, Map<String, String>> allReqParamMap = new HashMap<>(); //所有
        Map<String, Map<String, String>> needReqParamMap = new HashMap<>(); //必传
        Map<String, Map<String, String>> condReqParamMap = new HashMap<>(); //条件--编辑操作等特殊操作

        //获取全部参数，必传参数，条件参数
        boolean retCheck = checkTableColsAndGetReqParamMap(reqParamMap,
                bizParamEntityList,
                allReqParamMap,
                needReqParamMap,
                condReqParamMap,
                requestType);
        // Missing required or condition values stop the request before any table is touched.
        if (!retCheck) {
            return ResultUtils.error(ResultEnum.DATA_GET_ERR, "参数不匹配~");
        }

        List<CfgTableEntity> tableEntityList = tableService.getCfgTableByBizId(bizRid);
        // The table's record id selects its entry in the per-table maps, and its real name is the
        // SQL target; helper results are ignored, so a table with no matching values is skipped
        // silently.
        tableEntityList.forEach((tableEntity) -> {
            final String tableRecordId = tableEntity.getRecordId(); //表记录id
            final String tableName = tableEntity.getTableName(); //表真实名字

            //新增
            if (requestType.equals("I")) {
                // Inserts use every supplied value; required values are already part of
                // allReqParamMap because every value present in the request is added there.
                this.insertTableData(tableRecordId, tableName, allReqParamMap);
            }
            //更新
            else if (requestType.equals("U")) {
                // Supplied values form the SET list and condition parameters form the WHERE
                // clause.
                this.updateTableData(tableRecordId, tableName, allReqParamMap, condReqParamMap);
            }
            //删除
            else if (requestType.equals("D")) {
                // Deletes match on condition parameters only.
                this.delTableData(tableRecordId, tableName, condReqParamMap);
            }

        });

        return ResultUtils.success();
    }

    /**
     * 转义SQL字符串值中的单引号
     */
    private static String escapeSqlValue(String value) {
        // Doubles every single quote so the value stays inside its quoted literal, e.g. it's
        // becomes it''s; null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    private boolean insertTableData(final String tableRecordId,
                                    final String tableName,
                                    Map<String, Map<String, String>> reqParamMap) {

        // A table with no supplied value is left alone and false is returned.
        if (reqParamMap.containsKey(tableRecordId)) {
            Map<String, String> colParamMap = reqParamMap.get(tableRecordId);
            StringBuilder sbTableFields = new StringBuilder();
            StringBuilder sbTableFieldValues = new StringBuilder();
            // Columns and values are appended in the same iteration, so the n-th column lines up
            // with the n-th value; {NAME:"a", AGE:"3"} gives "NAME, AGE" and "'a', '3'".
            for (String colName : colParamMap.keySet()) {
                String colValue = colParamMap.get(colName);
                sbTableFields
                        .append(colName)
                        .append(", ");
                sbTableFieldValues
                        .append("'")
                        .append(escapeSqlValue(colValue))
                        .append("', ");
            }

            String tableFields = sbTableFields.toString();
            String tableFieldValues = sbTableFieldValues.toString();

            // Removes the trailing ", "; the inner map is never empty because addParam creates it
            // only when adding a value.
            tableFields = tableFields.substring(0, tableFields.length() - 2);
            tableFieldValues = tableFieldValues.substring(0, tableFieldValues.length() - 2);

            // Every value is written as a quoted string literal, whatever the column type.
            generalOptDao.insertTableData(tableName, tableFields, tableFieldValues);
            return true;
        }
        return false;
    }

    private boolean delTableData(final String tableRecordId,
                                 final String tableName,
                                 Map<String, Map<String, String>> reqParamMap) {

        // Only condition parameters reach here, so the WHERE clause holds just those columns;
        // {ID:"7", CODE:"x"} gives "ID = '7' AND CODE = 'x'".
        if (reqParamMap.containsKey(tableRecordId)) {
            Map<String, String> colParamMap = reqParamMap.get(tableRecordId);
            StringBuilder sbWhereConditionInfos = new StringBuilder();
            for (String colName : colParamMap.keySet()) {
                String colValue = escapeSqlValue(colParamMap.get(colName));
                if (sbWhereConditionInfos.length() == 0) {
                    sbWhereConditionInfos.append(colName).append(" = ")
                            .append("'").append(colValue).append("'");
                } else {
                    sbWhereConditionInfos.append(" AND ")
                            .append(colName).append(" = ")
                            .append("'").append(colValue).append("'");
                }
            }


            String whereConditionInfos = sbWhereConditionInfos.toString();

            // The clause is passed without the WHERE keyword.
            generalOptDao.deleteTableData(tableName, whereConditionInfos);

            return true;
        }
        return false;
    }

    /**
     * 更新表数据
     *
     * @param tableRecordId   表记录id
     * @param tableName       表名字
     * @param allReqParamMap  全部参数
     * @param condReqParamMap 条件参数
     */
    private boolean updateTableData(final String tableRecordId,
                                    final String tableName,
                                    Map<String, Map<String, String>> allReqParamMap,
                                    Map<String, Map<String, String>> condReqParamMap) {

        // The condition map decides whether a table is updated. Each condition value was present
        // in the request, so checkTableColsAndGetReqParamMap also put it in allReqParamMap, and
        // the lookup below finds an entry.
        if (condReqParamMap.containsKey(tableRecordId)) {

            StringBuilder sbUpdateFieldAndValues = new StringBuilder();

            Map<String, String> allParamMap = allReqParamMap.get(tableRecordId);
            // Every supplied value becomes a SET item, condition columns included; with conditions
            // {ID:"7"} and values {ID:"7", NAME:"x"} the SET text is "ID = '7', NAME = 'x'" and
            // the WHERE text is "ID = '7'".
            for (String colName : allParamMap.keySet()) {
                String colValue = escapeSqlValue(allParamMap.get(colName));
                sbUpdateFieldAndValues
                        .append(colName)
                        .append(" = ")
                        .append("'")
                        .append(colValue)
                        .append("', ");
            }

            String updateFieldAndValues = sbUpdateFieldAndValues.toString();
            // Removes the trailing ", " left by the last SET item.
            updateFieldAndValues = updateFieldAndValues.substring(0, updateFieldAndValues.length() - 2);


            Map<String, String> colParamMap = condReqParamMap.get(tableRecordId);
            StringBuilder sbWhereConditionInfos = new StringBuilder();
            for (String colName : colParamMap.keySet()) {
                String colValue = escapeSqlValue(colParamMap.get(colName));
                if (sbWhereConditionInfos.length() == 0) {
                    sbWhereConditionInfos.append(colName).append(" = ")
                            .append("'").append(colValue).append("'");
                } else {
                    sbWhereConditionInfos.append(" AND ")
                            .append(colName).append(" = ")
                            .append("'").append(colValue).append("'");
                }
            }


            String whereConditionInfos = sbWhereConditionInfos.toString();

            // Table name, SET text and WHERE text go to the DAO as separate strings.
            generalOptDao.updateTableData(tableName, updateFieldAndValues, whereConditionInfos);
            return true;
        }
        return false;
    }

    /**
     * 初始化请求参数
     *
     * @param reqParamMap         原始请求参数
     * @param bizParamEntityList  请求参数实体
     * @param allReqParamMap      返回的全部获取的参数
     * @param needReqParamMap     返回的必传参数
     * @param condReqParamMap     返回的条件参数
     * @param requestType         请求的操作类型
     */
    private boolean checkTableColsAndGetReqParamMap(Map<String, String> reqParamMap,
                                                    List<CfgBizParamEntity> bizParamEntityList,
                                                    Map<String, Map<String, String>> allReqParamMap,
                                                    Map<String, Map<String, String>> needReqParamMap,
                                                    Map<String, Map<String, String>> condReqParamMap,
                                                    final String requestType) {


        // Each configured parameter is checked against the request in list order; the first
        // missing mandatory value ends the check.
        for (CfgBizParamEntity bizParam : bizParamEntityList) {

            final String tableRid = bizParam.getTableRecordId(); //table id
            // A non-empty alias wins over the name for the request lookup, and the lookup key is
            // upper-cased while the maps are keyed by the plain name; e.g. name "user_id" with
            // alias "uid" reads request key "UID" and is stored as "user_id".
            final String reqParamName = bizParam.getParamAlias() == null || bizParam.getParamAlias().isEmpty() ?
                    bizParam.getParamName() : bizParam.getParamAlias();
            final String reqParamNameUpper = reqParamName.toUpperCase();

            // For "I" and "U" a parameter with isNeed 1 must be present in the request.
            if ((requestType.equals("I") || requestType.equals("U")) &&
                    bizParam.getIsNeed() == 1) {
                if (!reqParamMap.containsKey(reqParamNameUpper)) {
                    // Only the map being filled is cleared; entries already in the other two maps
                    // remain, and both callers stop as soon as false is returned.
                    needReqParamMap.clear();
                    return false;
                }

                String reqParamVal = reqParamMap.get(reqParamNameUpper);
                addParam(needReqParamMap, tableRid, bizParam.getParamName(), reqParamVal);
            }

            // For "D", "U" and "DTL" a parameter flagged as an edit-operation parameter is
            // mandatory and becomes a condition value; "I" requests skip this block.
            if ((requestType.equals("D") ||
                    requestType.equals("U") ||
                    requestType.equals("DTL")) &&
                    bizParam.getIsEditOptParam() == 1) {
                if (!reqParamMap.containsKey(reqParamNameUpper)) {
                    condReqParamMap.clear();
                    return false;
                }

                String reqParamVal = reqParamMap.get(reqParamNameUpper);
                addParam(condReqParamMap, tableRid, bizParam.getParamName(), reqParamVal);
            }

            // Every value present in the request is collected regardless of flags; absent optional
            // parameters are simply left out.
            if (reqParamMap.containsKey(reqParamNameUpper)) {
                String reqParamVal = reqParamMap.get(reqParamNameUpper);
                addParam(allReqParamMap, tableRid, bizParam.getParamName(), reqParamVal);
            }
        }

        // true means every mandatory parameter for this request type was found.
        return true;
    }

    /**
     * Creates the inner map for a table on first use, then stores the value; a second parameter
     * with the same name for the same table replaces the first. Always returns true.
     */
    private boolean addParam(Map<String, Map<String, String>> ReqParamMap,
                             final String tableRid, final String paramName,
                             final String paramVal) {
        if (!ReqParamMap.containsKey(tableRid)) {
            Map<String, String> colParamMap = new HashMap<>();
            ReqParamMap.put(tableRid, colParamMap);
        }
        ReqParamMap.get(tableRid).put(paramName, paramVal);
        return true;
    }


}
