/*
 * Data dictionary entries are listed with paging, fetched by record id, inserted, updated and
 * deleted. Each call is passed unchanged to the injected BaseDictionaryDao, and its result is
 * returned as is.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseDictionaryDao;
import com.belteno.cc.daoc.entity.BaseDictionaryEntity;
import com.belteno.cc.daoc.service.baseinfo.DictionaryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据字典
 */
@Service
public class DictionaryServiceImpl implements DictionaryService {

    @Resource
    private BaseDictionaryDao baseDictionaryDao;

    @Override
    public List<BaseDictionaryEntity> getDictionaryList(Integer pageSize, Integer pageIndex) {
        // pageSize and pageIndex go to the DAO unchecked, so their meaning and any handling of
        // null are the DAO's.
        return baseDictionaryDao.getDictionaryList(pageSize, pageIndex);
    }

    @Override
    public BaseDictionaryEntity getBaseDictionaryById(String recordId) {
        return baseDictionaryDao.getBaseDictionaryById(recordId);
    }

    @Override
    public Boolean insertBaseDictionary(BaseDictionaryEntity baseDictionaryEntity) {
        return baseDictionaryDao.insertBaseDictionary(baseDictionaryEntity);
    }

    @Override
    public Boolean updateBaseDictionary(BaseDictionaryEntity baseDictionaryEntity) {
        return baseDictionaryDao.updateBaseDictionary(baseDictionaryEntity);
    }

    @Override
    public Boolean deleteBaseDictionaryById(String recordId) {
        return baseDictionaryDao.deleteBaseDictionaryById(recordId);
    }
}
