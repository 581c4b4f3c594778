package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseApplyForEntity;

import java.util.List;

/**
 * MyBatis-style mapper for apply-for records; paged list can be narrowed by status.
 */
public interface BaseApplyForDao {

	/**
	 * @Description (查询申请列表)
	 * @param offset
	 * @param pageSize
	 * @param status
	 * @return
	 */
	List<BaseApplyForEntity> getApplyForList(Integer offset, Integer pageSize,
                                             Integer status);
	
	/**
	 * @Description (通过ID查询申请信息)
	 * @param id
	 * @return
	 */
	BaseApplyForEntity getApplyForById(String id);
	
	/**
	 * @Description (添加申请信息)
	 * @param baseApplyForEntity
	 * @return
	 */
	Boolean insertApplyFor(BaseApplyForEntity baseApplyForEntity);

	/**
	 * @Description (修改申请信息)
	 * @param baseApplyForEntity
	 * @return
	 */
	Boolean updateApplyFor(BaseApplyForEntity baseApplyForEntity);

	/**
	 * @Description (通过id删除申请信息)
	 * @param id
	 * @return
	 */
	Boolean deleteApplyForById(String id);
}
