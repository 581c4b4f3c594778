/*
 * Implements ConfigInfoService as a Spring service over eight configuration DAOs: data sources,
 * tables, table columns, DmFields, table relations, relation select fields, relation conditions
 * and biz records. Each kind has get-by-id, insert, update and delete-by-id methods. Each method
 * passes its argument to the matching DAO and returns that DAO's result unchanged. The service
 * keeps no state of its own and shares none between kinds, so calls can come in any order. Any
 * link between kinds, such as a relation and its conditions, is left to the callers and the DAOs.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.CfgBizDao;
import com.belteno.cc.daoc.dao.CfgDatasourceDao;
import com.belteno.cc.daoc.dao.CfgTableColumnDao;
import com.belteno.cc.daoc.dao.CfgTableDao;
import com.belteno.cc.daoc.dao.CfgTableDmFieldDao;
import com.belteno.cc.daoc.dao.CfgTableRelationConditionDao;
import com.belteno.cc.daoc.dao.CfgTableRelationDao;
import com.belteno.cc.daoc.dao.CfgTableRelationSelectFieldDao;
import com.belteno.cc.daoc.entity.CfgBizEntity;
import com.belteno.cc.daoc.entity.CfgDatasourceEntity;
import com.belteno.cc.daoc.entity.CfgTableColumnEntity;
import com.belteno.cc.daoc.entity.CfgTableDmFieldEntity;
import com.belteno.cc.daoc.entity.CfgTableEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationConditionEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationEntity;
import com.belteno.cc.daoc.entity.CfgTableRelationSelectFieldEntity;
import com.belteno.cc.daoc.service.ConfigInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ConfigInfoServiceImpl implements ConfigInfoService {
    @Resource
    private CfgDatasourceDao cfgDatasourceDao;
    @Resource
    private CfgTableDao cfgTableDao;
    @Resource
    private CfgTableColumnDao cfgTableColumnDao;
    @Resource
    private CfgTableDmFieldDao cfgTableDmFieldDao;
    @Resource
    private CfgTableRelationDao cfgTableRelationDao;
    @Resource
    private CfgTableRelationSelectFieldDao cfgTableRelationSelectFieldDao;
    @Resource
    private CfgTableRelationConditionDao cfgTableRelationConditionDao;
    @Resource
    private CfgBizDao cfgBizDao;

    /**
     * Looks up a record by its id. Whatever the DAO returns for an unknown id, including null,
     * goes back to the caller unchanged.
     */
    @Override
    public CfgDatasourceEntity getCfgDatasourceById(String recordId) {
        return cfgDatasourceDao.getCfgDatasourceById(recordId);
    }

    @Override
    public Boolean insertCfgDatasource(CfgDatasourceEntity entity) {
        return cfgDatasourceDao.insertCfgDatasource(entity);
    }

    @Override
    public Boolean updateCfgDatasource(CfgDatasourceEntity entity) {
        return cfgDatasourceDao.updateCfgDatasource(entity);
    }

    /**
     * Only cfgDatasourceDao is called, so records of other kinds that carry this id are left as
     * they are.
     */
    @Override
    public Boolean deleteCfgDatasourceById(String recordId) {
        return cfgDatasourceDao.deleteCfgDatasourceById(recordId);
    }

    @Override
    public CfgTableEntity getCfgTableById(String recordId) {
        return cfgTableDao.getCfgTableById(recordId);
    }

    /**
     * Passes the whole entity to the DAO. Any id assignment or field checks happen there, not in
     * this service.
     */
    @Override
    public Boolean insertCfgTable(CfgTableEntity entity) {
        return cfgTableDao.insertCfgTable(entity);
    }

    @Override
    public Boolean updateCfgTable(CfgTableEntity entity) {
        return cfgTableDao.updateCfgTable(entity);
    }

    @Override
    public Boolean deleteCfgTableById(String recordId) {
        return cfgTableDao.deleteCfgTableById(recordId);
    }

    /**
     * Column records go only through cfgTableColumnDao, and no table lookup is made before the
     * call.
     */
    @Override
    public CfgTableColumnEntity getCfgTableColumnById(String recordId) {
        return cfgTableColumnDao.getCfgTableColumnById(recordId);
    }

    @Override
    public Boolean insertCfgTableColumn(CfgTableColumnEntity entity) {
        return cfgTableColumnDao.insertCfgTableColumn(entity);
    }

    @Override
    public Boolean updateCfgTableColumn(CfgTableColumnEntity entity) {
        return cfgTableColumnDao.updateCfgTableColumn(entity);
    }

    @Override
    public Boolean deleteCfgTableColumnById(String recordId) {
        return cfgTableColumnDao.deleteCfgTableColumnById(recordId);
    }

    /**
     * The DmField methods match the others: each is a single call on cfgTableDmFieldDao.
     */
    @Override
    public CfgTableDmFieldEntity getCfgTableDmFieldById(String recordId) {
        return cfgTableDmFieldDao.getCfgTableDmFieldById(recordId);
    }

    @Override
    public Boolean insertCfgTableDmField(CfgTableDmFieldEntity entity) {
        return cfgTableDmFieldDao.insertCfgTableDmField(entity);
    }

    @Override
    public Boolean updateCfgTableDmField(CfgTableDmFieldEntity entity) {
        return cfgTableDmFieldDao.updateCfgTableDmField(entity);
    }

    @Override
    public Boolean deleteCfgTableDmFieldById(String recordId) {
        return cfgTableDmFieldDao.deleteCfgTableDmFieldById(recordId);
    }

    @Override
    public CfgTableRelationEntity getCfgTableRelationById(String recordId) {
        return cfgTableRelationDao.getCfgTableRelationById(recordId);
    }

    @Override
    public Boolean insertCfgTableRelation(CfgTableRelationEntity entity) {
        return cfgTableRelationDao.insertCfgTableRelation(entity);
    }

    /**
     * Passes the entity as is. Which fields are written, and how a missing row is reported, depend
     * on the DAO.
     */
    @Override
    public Boolean updateCfgTableRelation(CfgTableRelationEntity entity) {
        return cfgTableRelationDao.updateCfgTableRelation(entity);
    }

    /**
     * Deleting a relation does not call the select-field or condition DAOs, so those records are
     * removed only through their own methods.
     */
    @Override
    public Boolean deleteCfgTableRelationById(String recordId) {
        return cfgTableRelationDao.deleteCfgTableRelationById(recordId);
    }

    @Override
    public CfgTableRelationSelectFieldEntity getCfgTableRelationSelectFieldById(String recordId) {
        return cfgTableRelationSelectFieldDao.getCfgTableRelationSelectFieldById(recordId);
    }

    @Override
    public Boolean insertCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        return cfgTableRelationSelectFieldDao.insertCfgTableRelationSelectField(entity);
    }

    /**
     * Works like the other updates: the returned Boolean comes from the DAO.
     */
    @Override
    public Boolean updateCfgTableRelationSelectField(CfgTableRelationSelectFieldEntity entity) {
        return cfgTableRelationSelectFieldDao.updateCfgTableRelationSelectField(entity);
    }

    @Override
    public Boolean deleteCfgTableRelationSelectFieldById(String recordId) {
        return cfgTableRelationSelectFieldDao.deleteCfgTableRelationSelectFieldById(recordId);
    }

    @Override
    public CfgTableRelationConditionEntity getCfgTableRelationConditionById(String recordId) {
        return cfgTableRelationConditionDao.getCfgTableRelationConditionById(recordId);
    }

    @Override
    public Boolean insertCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        return cfgTableRelationConditionDao.insertCfgTableRelationCondition(entity);
    }

    @Override
    public Boolean updateCfgTableRelationCondition(CfgTableRelationConditionEntity entity) {
        return cfgTableRelationConditionDao.updateCfgTableRelationCondition(entity);
    }

    /**
     * Deletes a condition with a single call on cfgTableRelationConditionDao by record id.
     */
    @Override
    public Boolean deleteCfgTableRelationConditionById(String recordId) {
        return cfgTableRelationConditionDao.deleteCfgTableRelationConditionById(recordId);
    }

    @Override
    public CfgBizEntity getCfgBizById(String recordId) {
        return cfgBizDao.getCfgBizById(recordId);
    }

    /**
     * Biz records are written only through cfgBizDao. The result is returned without conversion,
     * so it is null whenever the DAO returns null.
     */
    @Override
    public Boolean insertCfgBiz(CfgBizEntity entity) {
        return cfgBizDao.insertCfgBiz(entity);
    }

    @Override
    public Boolean updateCfgBiz(CfgBizEntity entity) {
        return cfgBizDao.updateCfgBiz(entity);
    }

    /**
     * Removes the biz record by id through cfgBizDao and returns that DAO's Boolean.
     */
    @Override
    public Boolean deleteCfgBizById(String recordId) {
        return cfgBizDao.deleteCfgBizById(recordId);
    }
}
