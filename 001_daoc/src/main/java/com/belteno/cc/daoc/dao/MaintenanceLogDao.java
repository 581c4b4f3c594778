package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.MaintenanceLogEntity;

import java.util.List;

/**
 *
 * 维护日志数据
 *
 * */
public interface MaintenanceLogDao {
    /**
     * Lists log entries, paged by page size and 1-based page index.
     */
    List<MaintenanceLogEntity> getMaintenanceLogList(Integer pageSize, Integer pageIndex);

    MaintenanceLogEntity getMaintenanceLogById(String recordId);

    Boolean insertMaintenanceLog(MaintenanceLogEntity maintenanceLog);

    Boolean updateMaintenanceLog(MaintenanceLogEntity maintenanceLog);

    /**
     * Removes one log entry by record id.
     */
    Boolean deleteMaintenanceLogById(String recordId);
}
