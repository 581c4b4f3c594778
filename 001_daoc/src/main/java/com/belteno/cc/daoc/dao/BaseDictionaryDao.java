package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseDictionaryEntity;

import java.util.List;

/**
 * Mapper for dictionary entries; all lookups and deletes go through the record id.
 */
public interface BaseDictionaryDao {

	/**
	 * @Description (查询字典表列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseDictionaryEntity> getDictionaryList(Integer pageSize,
			Integer pageIndex);

	/**
	 * @Description (通过ID查找字典信息)
	 * @param recordId
	 * @return
	 */
	BaseDictionaryEntity getBaseDictionaryById(String recordId);

	/**
	 * @Description (添加字典信息)
	 * @param baseDictionaryEntity
	 * @return
	 */
	Boolean insertBaseDictionary(BaseDictionaryEntity baseDictionaryEntity);

	/**
	 * @Description (修改字典信息)
	 * @param baseDictionaryEntity
	 * @return
	 */
	Boolean updateBaseDictionary(BaseDictionaryEntity baseDictionaryEntity);

	/**
	 * @Description (通过ID删除字典信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseDictionaryById(String recordId);

}
