package com.belteno.cc.daoc.service;

import com.belteno.cc.daoc.entity.CfgBizEntity;
import com.belteno.cc.daoc.entity.CfgBizParamEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;
import com.belteno.cc.daoc.entity.common.ResultEntity;
import com.belteno.cc.daoc.vo.common.BizConfigReqVo;

import java.util.List;
import java.util.Map;

/**
 * 业务配置数据操作接口
 *
 */
public interface BizService {

    /**
     * 获取所有的业务配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @param systemId -- 系统记录Id
     * @return
     */
    List<CfgBizEntity> getCfgBizList(Integer pageSize, Integer pageIndex, String systemId);

    /**
     * 根据Id--查询获取业务配置
     * @param bizId -- 业务配置Id
     * @return
     */
    CfgBizEntity getCfgBizById(String bizId);

    /**
     * 新增业务配置
     * @param record -- 业务配置实体信息
     * @return
     */
    Boolean insertCfgBiz(CfgBizEntity record);
    
    /**
     * 修改业务配置
     * @param record -- 业务配置实体信息
     * @return
     */
    Boolean updateCfgBiz(CfgBizEntity record);
    
    /**
     * 删除业务配置
     * @param bizId -- 业务配置Id
     * @return
     */
    Boolean deleteCfgBizById(String bizId);

    /**
     * 获取所有的业务关联表配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableRelationEntity> getCfgTableRelationList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取业务关联表配置
     * @param tableRelationId -- 业务关联表配置Id
     * @return
     */
    CfgTableRelationEntity getCfgTableRelationById(String tableRelationId);

    /**
     * 根据业务Id--查询获取业务关联表配置
     * @param bizRecordId -- 业务记录Id
     * @return
     */
    List<CfgTableRelationEntity> getCfgTableRelationListByBizId(String bizRecordId);

    /**
     * 新增业务关联表配置
     * @param record -- 业务关联表配置实体信息
     * @return
     */
    Boolean insertCfgTableRelation(CfgTableRelationEntity record);
    
    /**
     * 修改业务关联表配置
     * @param record -- 业务关联表配置实体信息
     * @return
     */
    Boolean updateCfgTableRelation(CfgTableRelationEntity record);
    
    /**
     * 删除业务关联表配置
     * @param tableRelationId -- 业务关联表配置Id
     * @return
     */
    Boolean deleteCfgTableRelationById(String tableRelationId);

    /**
     * 根据业务Id--删除业务关联表配置
     * @param bizId -- 业务配置Id
     * @return
     */
    Boolean deleteCfgTableRelationByBizId(String bizId);

    /**
     * 获取所有的业务关联表关联条件配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableRelationConditionEntity> getCfgTableRelationConditionList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取业务关联表关联条件配置
     * @param tableRelationConditionId -- 业务关联表关联条件配置Id
     * @return
     */
    CfgTableRelationConditionEntity getCfgTableRelationConditionById(String tableRelationConditionId);

    /**
     * 根据业务Id--查询获取业务关联表关联条件配置
     * @param bizRecordId -- 业务记录Id
     * @return
     */
    List<CfgTableRelationConditionEntity> getCfgTableRelationConditionListByBizId(String bizRecordId);

    /**
     * 新增业务关联表关联条件配置
     * @param record -- 业务关联表关联条件配置实体信息
     * @return
     */
    Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity record);
    
    /**
     * 修改业务关联表关联条件配置
     * @param record -- 业务关联表关联条件配置实体信息
     * @return
     */
    Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity record);
    
    /**
     * 删除业务关联表关联条件配置
     * @param tableRelationConditionId -- 业务关联表关联条件配置Id
     * @return
     */
    Boolean deleteCfgTableRelationConditionById(String tableRelationConditionId);

    /**
     * 根据业务Id--删除业务关联表关联条件配置
     * @param bizId -- 业务配置Id
     * @return
     */
    Boolean deleteCfgTableRelationConditionByBizId(String bizId);

    /**
     * 获取所有的业务关联表查询字段配置信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取业务关联表查询字段配置
     * @param tableRelationSelectFieldId -- 业务关联表查询字段配置Id
     * @return
     */
    CfgTableRelationSelectFieldEntity getCfgTableRelationSelectFieldById(String tableRelationSelectFieldId);

    /**
     * 根据业务Id--查询获取业务关联表查询字段配置
     * @param bizRecordId -- 业务记录Id
     * @return
     */
    List<CfgTableRelationSelectFieldEntity> getCfgTableRelationSelectFieldListByBizId(String bizRecordId);

    /**
     * 新增业务关联表查询字段配置
     * @param record -- 业务关联表查询字段配置实体信息
     * @return
     */
    Boolean insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity record);
    
    /**
     * 修改业务关联表查询字段配置
     * @param record -- 业务关联表查询字段配置实体信息
     * @return
     */
    Boolean updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity record);
    
    /**
     * 删除业务关联表查询字段配置
     * @param tableRelationSelectFieldId -- 业务关联表查询字段配置Id
     * @return
     */
    Boolean deleteCfgTableRelationSelectFieldById(String tableRelationSelectFieldId);

    /**
     * 根据业务Id--删除业务关联表查询字段配置
     * @param bizId -- 业务配置Id
     * @return
     */
    Boolean deleteCfgTableRelationSelectFieldByBizId(String bizId);

    /**
     * 获取所有的业务配置参数信息
     * @param pageSize -- 每页记录数
     * @param pageIndex -- 当前页数
     * @return
     */
    List<CfgBizParamEntity> getBizParamList(Integer pageSize, Integer pageIndex);

    /**
     * 根据Id--查询获取业务配置参数
     * @param bizParamId -- 业务配置参数Id
     * @return
     */
    CfgBizParamEntity getBizParamById(String bizParamId);

    /**
     * 根据业务Id--查询获取业务配置参数
     * @param bizRecordId -- 业务记录Id
     * @param requestTypeArr -- 请求类型
     * @return
     */
    List<CfgBizParamEntity> getBizParamByBizId(String bizRecordId, String[] requestTypeArr);

    /**
     * 新增业务配置参数
     * @param record -- 业务配置参数实体信息
     * @return
     */
    Boolean insertBizParam(CfgBizParamEntity record);
    
    /**
     * 修改业务配置参数
     * @param record -- 业务配置参数实体信息
     * @return
     */
    Boolean updateBizParam(CfgBizParamEntity record);
    
    /**
     * 删除业务配置参数
     * @param bizParamId -- 业务配置参数Id
     * @return
     */
    Boolean deleteBizParamById(String bizParamId);

    /**
     * 根据业务Id--删除业务配置参数
     * @param bizRecordId -- 业务记录Id
     * @param requestTypeArr -- 请求类型
     * @return
     */
    Boolean deleteBizParamByBizId(String bizRecordId, String[] requestTypeArr);

    /**
     * 保存业务配置信息
     * @param requestVo -- 业务配置请求对象
     * @return 返回保存结果
     */
    String saveBizConfig(BizConfigReqVo requestVo);

    /**
     * 根据业务Id--获取业务配置信息
     * @param bizRecordId -- 业务记录Id
     * @param reqType -- 请求类型
     * @return 获取业务配置信息
     */
    ResultEntity getBizConfigByBizRecordId(String bizRecordId, String reqType);

    /**
     * 根据指定条件与参数--查询指定业务的数据列表
     * @param requestVo -- 业务数据查询请求对象
     * @return 查询指定业务的数据列表
     */
    ResultEntity getQueryData(Map<String, String> requestVo);

    /**
     * 根据指定表名与参数--进行指定操作类型的表数据处理
     * @param requestVo -- 表数据处理请求对象
     * @return 数据处理的结果
     */
    ResultEntity postCommonData(Map<String, String> requestVo);
}
