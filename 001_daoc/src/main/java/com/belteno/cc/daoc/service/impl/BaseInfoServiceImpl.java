/*
 * Implements BaseInfoService for maintenance-log records as a Spring service. Each method passes
 * its argument straight to the injected MaintenanceLogDao and returns the DAO's result unchanged,
 * with no checks or conversion of its own.
 */
package com.belteno.cc.daoc.service.impl;

import com.belteno.cc.daoc.dao.MaintenanceLogDao;
import com.belteno.cc.daoc.entity.MaintenanceLogEntity;
import com.belteno.cc.daoc.service.BaseInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BaseInfoServiceImpl implements BaseInfoService {
    @Resource
    private MaintenanceLogDao maintenanceLogDao;

    @Override
    public MaintenanceLogEntity getMaintenanceLogById(String recordId) {
        return maintenanceLogDao.getMaintenanceLogById(recordId);
    }

    @Override
    public Boolean insertMaintenanceLog(MaintenanceLogEntity entity) {
        return maintenanceLogDao.insertMaintenanceLog(entity);
    }

    @Override
    public Boolean updateMaintenanceLog(MaintenanceLogEntity entity) {
        return maintenanceLogDao.updateMaintenanceLog(entity);
    }

    @Override
    public Boolean deleteMaintenanceLogById(String recordId) {
        return maintenanceLogDao.deleteMaintenanceLogById(recordId);
    }
}
