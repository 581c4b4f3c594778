package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseCompanyEntity;

import java.util.List;

/**
 * Mapper for company records; besides id lookup, children can be listed by parent code, which is
 * how the hierarchy is walked.
 */
public interface BaseCompanyDao {

	/**
	 * @Description (查询机构列表)
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	List<BaseCompanyEntity> getCompanyList(Integer pageSize, Integer pageIndex);
	
	/**
	 * @Description (通过机构ID获取信息)
	 * @param recordId
	 * @return
	 */
	BaseCompanyEntity getCompanyListById(String recordId);
	
	/**
	 * @Description (通过机构上级代码获取信息)
	 * @param parentCode
	 * @return
	 */
	List<BaseCompanyEntity> getCompanyListByParentCode(String parentCode);
	
	/**
	 * @Description (添加机构信息)
	 * @param baseCompanyEntity
	 * @return
	 */
	Boolean insertCompany(BaseCompanyEntity baseCompanyEntity);
	
	/**
	 * @Description (通过ID删除机构信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteCompanyById(String recordId);
	
	/**
	 * @Description (修改机构信息)
	 * @param baseCompanyEntity
	 * @return
	 */
	Boolean updateCompany(BaseCompanyEntity baseCompanyEntity);

}
