package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseOptCodeDao;
import com.belteno.cc.daoc.entity.BaseOptCodeEntity;
import com.belteno.cc.daoc.service.baseinfo.OptCodeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 操作代码
 */
@Service
public class OptCodeServiceImpl implements OptCodeService {

    /**
     * Plain pass-through to the operation-code DAO; paging values and ids are not validated here.
     */
    @Resource
    private BaseOptCodeDao baseOptCodeDao;

    @Override
    public List<BaseOptCodeEntity> getOptCodeList(Integer pageSize, Integer pageIndex) {
        return baseOptCodeDao.getOptCodeList(pageSize, pageIndex);
    }

    @Override
    public BaseOptCodeEntity getBaseOptCodeById(String recordId) {
        return baseOptCodeDao.getBaseOptCodeById(recordId);
    }

    @Override
    public Boolean insertBaseOptCode(BaseOptCodeEntity entity) {
        return baseOptCodeDao.insertBaseOptCode(entity);
    }

    @Override
    public Boolean updateBaseOptCode(BaseOptCodeEntity entity) {
        return baseOptCodeDao.updateBaseOptCode(entity);
    }

    /**
     * Whatever delete returns, including null, goes back to the caller unchanged.
     */
    @Override
    public Boolean deleteBaseOptCodeById(String recordId) {
        return baseOptCodeDao.deleteBaseOptCodeById(recordId);
    }
}
