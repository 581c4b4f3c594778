package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.CfgBizParamEntity;

import java.util.List;

/**
 * Mapper for business parameters, including bulk lookup and delete scoped to one business.
 */
public interface CfgBizParamDao {

	/**
	 * @Description (业务参数列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<CfgBizParamEntity> getBizParamList(Integer pageSize, Integer pageIndex);

	/**
	 * @Description (业务参数查询)
	 * @param recordId
	 * @return
	 */
	CfgBizParamEntity getBizParamById(String recordId);

	/**
	 * Parameters of one business, restricted to the given request types.
	 */
	List<CfgBizParamEntity> getBizParamByBizId(String bizId,
											   String[] requestTypeArr);

	/**
	 * @Description (添加业务参数)
	 * @param cfgBizParamEntity
	 * @return
	 */
	Boolean insertBizParam(CfgBizParamEntity cfgBizParamEntity);

	/**
	 * @Description (更新业务参数)
	 * @param cfgBizParamEntity
	 * @return
	 */
	Boolean updateBizParam(CfgBizParamEntity cfgBizParamEntity);
	
	/**
	 * @Description (删除业务参数)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBizParamById(String recordId);
	
	/**
	 * Deletes the parameters of the listed request types of one business only, not every parameter of it.
	 */
	Boolean deleteBizParamByBizId(String bizId, String[] requestTypeArr);
	

}
