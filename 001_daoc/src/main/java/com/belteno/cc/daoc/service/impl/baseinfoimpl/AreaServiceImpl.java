/*
 * Area records are listed with paging, fetched by record id, inserted, updated and deleted by
 * passing each call unchanged to the injected BaseAreaDao and returning its result, including the
 * Boolean of each write.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseAreaDao;
import com.belteno.cc.daoc.entity.BaseAreaEntity;
import com.belteno.cc.daoc.service.baseinfo.AreaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 地区信息
 */
@Service
public class AreaServiceImpl implements AreaService {

    @Resource
    private BaseAreaDao baseAreaDao;

    @Override
    public List<BaseAreaEntity> getAreaList(Integer pageSize, Integer pageIndex) {
        // pageSize and pageIndex reach the DAO unchecked, so their meaning and any handling of
        // null are the DAO's.
        return baseAreaDao.getAreaList(pageSize, pageIndex);
    }

    @Override
    public BaseAreaEntity getAreaById(String recordId) {
        return baseAreaDao.getAreaById(recordId);
    }

    @Override
    public Boolean insertArea(BaseAreaEntity baseAreaEntity) {
        return baseAreaDao.insertArea(baseAreaEntity);
    }

    @Override
    public Boolean updateArea(BaseAreaEntity baseAreaEntity) {
        return baseAreaDao.updateArea(baseAreaEntity);
    }

    @Override
    public Boolean deleteAreaById(String recordId) {
        return baseAreaDao.deleteAreaById(recordId);
    }
}
