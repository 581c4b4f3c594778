package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseParamsDao;
import com.belteno.cc.daoc.entity.BaseParamsEntity;
import com.belteno.cc.daoc.service.baseinfo.ParamsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 基本参数类型
 */
@Service
public class ParamsServiceImpl implements ParamsService {

    /**
     * Plain pass-through to the parameter-type DAO; paging values and ids are not validated here.
     */
    @Resource
    private BaseParamsDao baseParamsDao;

    @Override
    public List<BaseParamsEntity> getParamsList(Integer pageSize, Integer pageIndex) {
        return baseParamsDao.getParamsList(pageSize, pageIndex);
    }

    @Override
    public BaseParamsEntity getBaseParamsById(String recordId) {
        return baseParamsDao.getBaseParamsById(recordId);
    }

    @Override
    public Boolean insertBaseParams(BaseParamsEntity entity) {
        return baseParamsDao.insertBaseParams(entity);
    }

    @Override
    public Boolean updateBaseParams(BaseParamsEntity entity) {
        return baseParamsDao.updateBaseParams(entity);
    }

    /**
     * Whatever delete returns, including null, goes back to the caller unchanged.
     */
    @Override
    public Boolean deleteBaseParamsById(String recordId) {
        return baseParamsDao.deleteBaseParamsById(recordId);
    }
}
