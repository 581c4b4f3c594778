package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseFileEntity;

import java.util.List;

/**
 * Mapper for file metadata records, paged list plus CRUD by record id.
 */
public interface BaseFileDao {

	/**
	 * @Description (分页获取文件列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseFileEntity> getFileList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (获取文件信息ByID)
	 * @param recordId
	 * @return
	 */
	BaseFileEntity getBaseFileById(String recordId);
	
	/**
	 * @Description (添加文件信息)
	 * @param baseFileEntity
	 * @return
	 */
	Boolean insertBaseFile(BaseFileEntity baseFileEntity);
	
	/**
	 * @Description (更新文件信息)
	 * @param baseFileEntity
	 * @return
	 */
	Boolean updateBaseFile(BaseFileEntity baseFileEntity);
	
	/**
	 * @Description (通过ID删除文件信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseFileById(String recordId);

}
