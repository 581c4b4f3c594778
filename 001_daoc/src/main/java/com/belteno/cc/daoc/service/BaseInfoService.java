package com.belteno.cc.daoc.service;

import com.belteno.cc.daoc.entity.MaintenanceLogEntity;

/**
 * 业务基础配置信息接口
 *
 */
public interface BaseInfoService {

    /**
     * 根据Id--查询获取编辑删除日志
     * @param maintenanceLogId -- 编辑删除日志Id
     * @return
     */
    MaintenanceLogEntity getMaintenanceLogById(String maintenanceLogId);

    /**
     * 新增编辑删除日志
     * @param record -- 编辑删除日志实体信息
     * @return
     */
    Boolean insertMaintenanceLog(MaintenanceLogEntity record);

    /**
     * 修改编辑删除日志
     * @param record -- 编辑删除日志实体信息
     * @return
     */
    Boolean updateMaintenanceLog(MaintenanceLogEntity record);

    /**
     * 删除编辑删除日志
     * @param maintenanceLogId -- 编辑删除日志Id
     * @return
     */
    Boolean deleteMaintenanceLogById(String maintenanceLogId);
}
