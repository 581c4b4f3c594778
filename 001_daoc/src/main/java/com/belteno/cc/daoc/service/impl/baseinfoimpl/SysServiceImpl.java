/*
 * Systems are read and written through BaseSysDao, and UserService finds the system a user belongs
 * to. getBaseSysListByLoginId resolves the user from the given id and then loads that user's
 * system by record id. The three-argument insertBaseSys builds a system entry from the caller's
 * id, code and name and saves it through the one-argument form.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseSysDao;
import com.belteno.cc.daoc.entity.BaseSysEntity;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.service.baseinfo.SysService;
import com.belteno.cc.daoc.service.baseinfo.UserService;
import com.belteno.cc.daoc.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 基本系统信息
 */
@Service
public class SysServiceImpl implements SysService {

    @Resource
    private BaseSysDao baseSysDao;

    @Resource
    private UserService userService;

    @Override
    public List<BaseSysEntity> getBaseSysList(Integer pageSize, Integer pageIndex) {
        return baseSysDao.getBaseSysList(pageSize, pageIndex);
    }

    /**
     * Returns one element, the system of the user found by loginId, or none for an unknown loginId.
     */
    @Override
    public List<BaseSysEntity> getBaseSysListByLoginId(final String loginId) {
        List<BaseSysEntity> sysEntityList = new ArrayList<>();
        // A known user whose system is missing still yields one element, whatever the DAO returns
        // for that id.
        BaseUserEntity userEntity = userService.getBaseUserById(loginId);
        if (userEntity == null) {
            return sysEntityList;
        }
        BaseSysEntity sysEntity = baseSysDao.getBaseSysById(userEntity.getSysRecordId());
        sysEntityList.add(sysEntity);
        return sysEntityList;
    }

    @Override
    public List<BaseSysEntity> getBaseSysListByCode(String sysCode) {
        // This returns a list rather than one entity, so insertSysMenu takes the first match for
        // the code ALLC.
        return baseSysDao.getBaseSysListByCode(sysCode);
    }

    @Override
    public BaseSysEntity getBaseSysById(String recordId) {
        return baseSysDao.getBaseSysById(recordId);
    }

    @Override
    public Boolean insertBaseSys(BaseSysEntity entity) {
        return baseSysDao.insertBaseSys(entity);
    }

    @Override
    public BaseSysEntity insertBaseSys(final String sysRecord, final String sysAlias, final String sysName) {
        DateUtils dateUtils = new DateUtils();
        BaseSysEntity baseSysEntity = new BaseSysEntity();
        baseSysEntity.setRecordId(sysRecord);
        // The alias becomes the system code, the value that getBaseSysListByCode searches on.
        baseSysEntity.setSysCode(sysAlias);
        baseSysEntity.setSysName(sysName);
        baseSysEntity.setStartDate(dateUtils.getCurrentTime());
        // A new system is valid for one month from now, unlike the twelve months given to seeded
        // roles and menus.
        baseSysEntity.setEndDate(dateUtils.addMonths(1));
        baseSysEntity.setStopStatus((short) 0);
        baseSysEntity.setDeleteStatus((short) 0);
        baseSysEntity.setValidStatus((short) 0);
        // Only a true result returns the entity. Otherwise the built entity is discarded and null
        // is returned.
        boolean ret = insertBaseSys(baseSysEntity);
        if (ret) {
            return baseSysEntity;
        }
        return null;
    }

    @Override
    public Boolean updateBaseSys(BaseSysEntity entity) {
        return baseSysDao.updateBaseSys(entity);
    }

    @Override
    public Boolean deleteBaseSysById(String recordId) {
        return baseSysDao.deleteBaseSysById(recordId);
    }
}
