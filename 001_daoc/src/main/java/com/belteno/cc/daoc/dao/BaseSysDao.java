package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseSysEntity;

import java.util.List;

/**
 * Mapper for system records; getBaseSysListByCode filters by system code and may return several
 * rows.
 */
public interface BaseSysDao {

	List<BaseSysEntity> getBaseSysList(Integer pageSize, Integer pageIndex);
	
	List<BaseSysEntity> getBaseSysListByCode(String sysCode);
	
	BaseSysEntity getBaseSysById(String recordId);
	
	Boolean insertBaseSys(BaseSysEntity baseSysEntity);
	
	Boolean updateBaseSys(BaseSysEntity baseSysEntity);
	
	Boolean deleteBaseSysById(String recordId);

}
