package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseAreaEntity;

import java.util.List;

/**
 * Mapper for administrative area records with paged list and single-record CRUD by id.
 */
public interface BaseAreaDao {
	
	/**
	 * @Description (查询行政区域列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseAreaEntity> getAreaList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (通过ID查询行政区域信息)
	 * @param recordId
	 * @return
	 */
	BaseAreaEntity getAreaById(String recordId);
	
	/**
	 * @Description (添加行政区域信息)
	 * @param baseAreaEntity
	 * @return
	 */
	Boolean insertArea(BaseAreaEntity baseAreaEntity);
	
	/**
	 * @Description (修改行政区域信息)
	 * @param baseAreaEntity
	 * @return
	 */
	Boolean updateArea(BaseAreaEntity baseAreaEntity);
	
	/**
	 * @Description (通过ID删除行政区域)
	 * @param recordId
	 * @return
	 */
	Boolean deleteAreaById(String recordId);

}
