/*
 * Roles are read and written through BaseRoleDao, with two additions. The paged role list is
 * filled with each role's bound menu ids, fetched for all listed roles in one query and grouped by
 * role. changeMenu parses a comma-separated id string, removes the role's existing links and saves
 * one link per distinct id. The two-argument insertBaseRole builds a default super-admin role for
 * a system.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseRoleDao;
import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;
import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.service.baseinfo.RoleService;
import com.belteno.cc.daoc.utils.DateUtils;
import com.belteno.cc.daoc.utils.SysUtils;
import com.belteno.cc.daoc.vo.BaseRoleMenuVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl implements RoleService {

    private static final Logger log = LoggerFactory.getLogger(RoleServiceImpl.class);


    @Resource
    private BaseRoleDao roleDao;


    @Override
    public List<BaseRoleEntity> getBaseRoleList(Integer pageSize, Integer pageIndex, String systemId) {
        List<BaseRoleEntity> result = roleDao.getBaseRoleList(pageSize, pageIndex,systemId);

        if (result.isEmpty()) {
            return result;
        }

        // Roles are indexed by record id so each group of links can be attached to its role. The
        // map holds the same objects as result, so setting menu ids here changes the returned
        // list.
        Map<String, BaseRoleEntity> mapping = new HashMap<>(result.size());
        result.forEach(item -> mapping.put(item.getRecordId(), item));

        List<BaseMenuInRoleEntity> menuLinks = roleDao.findBindMenus(mapping.keySet());

        // Roles with no links are absent from the grouping and keep the menuIds they were loaded
        // with.
        menuLinks.stream().collect(Collectors.groupingBy(BaseMenuInRoleEntity::getRoleRecordId)).forEach((key, value) -> {
            List<String> menuIds = value.stream().map(BaseMenuInRoleEntity::getMenuRecordId).collect(Collectors.toList());
            mapping.get(key).setMenuIds(menuIds);
        });

        return result;
    }

    @Override
    public BaseRoleEntity getBaseRoleById(String recordId) {
        return roleDao.getBaseRoleById(recordId);
    }

    @Override
    public Boolean insertBaseRole(BaseRoleEntity entity) {
        return roleDao.insertBaseRole(entity);
    }

    @Override
    public BaseRoleEntity insertBaseRole(final String sysRecordId, final String sysAlias) {
        DateUtils dateUtils = new DateUtils();
        BaseRoleEntity baseRoleEntity = new BaseRoleEntity();
        baseRoleEntity.setRecordId(SysUtils.getUUID());
        baseRoleEntity.setSysRecordId(sysRecordId);
        // The role is flagged as super admin, given a fixed name, made valid from now for twelve
        // months, and starts with all status flags at 0.
        baseRoleEntity.setIsSuperAdmin((short) 1);
        baseRoleEntity.setRuleName("系统管理");
        baseRoleEntity.setStartDate(dateUtils.getCurrentTime());
        baseRoleEntity.setEndDate(dateUtils.addMonths(12));
        baseRoleEntity.setCreateDatetime(dateUtils.getCurrentTime());
        baseRoleEntity.setStopStatus((short) 0);
        baseRoleEntity.setDeleteStatus((short) 0);
        baseRoleEntity.setValidStatus((short) 0);

        boolean ret = insertBaseRole(baseRoleEntity);
        if (ret) {
            return baseRoleEntity;
        }

        return null;
    }

    @Override
    public Boolean updateBaseRole(BaseRoleEntity entity) {
        return roleDao.updateBaseRole(entity);
    }

    @Override
    public Boolean deleteBaseRoleById(String recordId) {
        return roleDao.deleteBaseRoleById(recordId);
    }

    @Override
    public Boolean changeMenu(String recordId, String menuIds) {
        // Example: " a, b,,a " gives the set {a, b}. Blanks are dropped and duplicates merged, and
        // a string with no ids returns false before any existing link is touched.
        Set<String> menuSet = Arrays.stream(menuIds.split(",")).map(StringUtils::trim).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        if (menuSet.isEmpty()) {
            return false;
        }

        // Old links are removed before the new ones are written, so the role ends with exactly the
        // parsed set.
        roleDao.unlinkMenus(recordId);

        List<BaseRoleMenuVo> saveData = new ArrayList<>(menuSet.size());
        // Each link gets its own random UUID as its record id.
        menuSet.forEach(menuRecordId -> {
            saveData.add(BaseRoleMenuVo.builder()
                    .recordId(UUID.randomUUID().toString())
                    .roleRecordId(recordId)
                    .menuRecordId(menuRecordId)
                    .build());
        });

        roleDao.linkMenus(saveData);

        return true;
    }


}
