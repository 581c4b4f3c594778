package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseDictionaryEntity;

import java.util.List;

/**
 * @description 基础信息管理集合-字典
 */
public interface DictionaryService {
    /**
     * The dictionary list is paged by pageNum and limit.
     */
    List<BaseDictionaryEntity> getDictionaryList(final Integer pageNum, final Integer limit);
    BaseDictionaryEntity getBaseDictionaryById(final String recordId);
    Boolean insertBaseDictionary(final BaseDictionaryEntity entity);
    Boolean updateBaseDictionary(final BaseDictionaryEntity entity);
    Boolean deleteBaseDictionaryById(final String recordId);

}
