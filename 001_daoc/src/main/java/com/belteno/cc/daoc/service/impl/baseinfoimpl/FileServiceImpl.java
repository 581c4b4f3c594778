/*
 * Business file types are listed with paging, fetched by record id, inserted, updated and deleted
 * by forwarding each call unchanged to the injected BaseFileDao and returning its result.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseFileDao;
import com.belteno.cc.daoc.entity.BaseFileEntity;
import com.belteno.cc.daoc.service.baseinfo.FileService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务文件类型
 */
@Service
public class FileServiceImpl implements FileService {

    @Resource
    private BaseFileDao baseFileDao;

    @Override
    public List<BaseFileEntity> getFileList(Integer pageSize, Integer pageIndex) {
        return baseFileDao.getFileList(pageSize, pageIndex);
    }

    @Override
    public BaseFileEntity getBaseFileById(String recordId) {
        return baseFileDao.getBaseFileById(recordId);
    }

    @Override
    public Boolean insertBaseFile(BaseFileEntity entity) {
        return baseFileDao.insertBaseFile(entity);
    }

    @Override
    public Boolean updateBaseFile(BaseFileEntity entity) {
        return baseFileDao.updateBaseFile(entity);
    }

    @Override
    public Boolean deleteBaseFileById(String recordId) {
        return baseFileDao.deleteBaseFileById(recordId);
    }
}
