package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;
import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.vo.BaseRoleMenuVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * Role mapper; also manages the role's menu links.
 */
public interface BaseRoleDao {
	
	/**
	 * @Description (查询角色列表)
	 * @param pageSize
	 * @param pageIndex
	 * @param systemId
	 * @return
	 */
	List<BaseRoleEntity> getBaseRoleList(Integer pageSize, Integer pageIndex,
										 String systemId);
	
	/**
	 * @Description (通过ID查询角色信息)
	 * @param recordId
	 * @return
	 */
	BaseRoleEntity getBaseRoleById(String recordId);
	
	/**
	 * @Description (添加角色)
	 * @param baseRoleEntity
	 * @return
	 */
	Boolean insertBaseRole(BaseRoleEntity baseRoleEntity);

	/**
	 * @Description (修改角色信息)
	 * @param baseRoleEntity
	 * @return
	 */
	Boolean updateBaseRole(BaseRoleEntity baseRoleEntity);

	/**
	 * @Description (通过id删除角色信息)
	 * @param recordId
	 * @return
	 */
	Boolean deleteBaseRoleById(String recordId);

	/**
	 * Removes all menu links of a role; calling linkMenus after it replaces the set, so the order
	 * matters.
	 */
	void unlinkMenus(String roleId);

    /**
     * Batch insert bound under the name "data"; the mapping iterates that name.
     */
    void linkMenus(@Param("data") List<BaseRoleMenuVo> insertBatch);

	/**
	 * Bulk lookup of menu links for several roles, bound as "roleIds".
	 */
	List<BaseMenuInRoleEntity> findBindMenus(@Param("roleIds") Set<String> roleIds);
}
