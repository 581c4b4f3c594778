package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseFileEntity;

import java.util.List;

/**
 * @description 基础信息模块-文件库
 */
public interface FileService {
    /**
     * The file library list is paged by pageSize and pageIndex.
     */
    List<BaseFileEntity> getFileList(final Integer pageSize, final Integer pageIndex);
    BaseFileEntity getBaseFileById(final String recordId);
    Boolean insertBaseFile(final BaseFileEntity entity);
    Boolean updateBaseFile(final BaseFileEntity entity);
    Boolean deleteBaseFileById(final String recordId);
}
