/*
 * Declares the dictionary-record operations: a paged list, a lookup by record id, and insert,
 * update and delete, with each write returning its outcome as a Boolean.
 */
package com.belteno.cc.daoc.service.baseinfo;

import com.belteno.cc.daoc.entity.BaseDictionaryEntity;

import java.util.List;

/**
 * @description 基础信息管理集合-字典
 */
public interface DictionaryService {
    /**
     * The dictionary list is paged by pageSize and pageIndex.
     */
    List<BaseDictionaryEntity> getDictionaryList(final Integer pageSize, final Integer pageIndex);
    BaseDictionaryEntity getBaseDictionaryById(final String recordId);
    Boolean insertBaseDictionary(final BaseDictionaryEntity entity);
    Boolean updateBaseDictionary(final BaseDictionaryEntity entity);
    Boolean deleteBaseDictionaryById(final String recordId);

}
