/*
 * Menus and menu-to-role links are managed here, mostly by forwarding to BaseMenuDao and
 * BaseMenuInRoleDao. insertSysMenu seeds a new system. It takes the type-0 menus of the system
 * coded ALLC, saves renamed copies under the new system, and hands their ids to
 * RoleService.changeMenu so the given role is bound to exactly those menus.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseMenuDao;
import com.belteno.cc.daoc.dao.BaseMenuInRoleDao;
import com.belteno.cc.daoc.entity.BaseMenuEntity;
import com.belteno.cc.daoc.entity.BaseMenuInRoleEntity;
import com.belteno.cc.daoc.entity.BaseSysEntity;
import com.belteno.cc.daoc.service.baseinfo.MenuService;
import com.belteno.cc.daoc.service.baseinfo.RoleService;
import com.belteno.cc.daoc.service.baseinfo.SysService;
import com.belteno.cc.daoc.utils.DateUtils;
import com.belteno.cc.daoc.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MenuServiceImpl implements MenuService {

    @Resource
    private BaseMenuDao baseMenuDao;
    @Resource
    private BaseMenuInRoleDao baseMenuInRoleDao;
    @Resource
    private RoleService roleService;
    @Resource
    private SysService sysService;


    @Override
    public List<BaseMenuEntity> getMenuList(Integer pageSize, Integer pageIndex, String systemId) {
        return baseMenuDao.getMenuList(pageSize, pageIndex,systemId);
    }

    @Override
    public List<BaseMenuEntity> getMenuListByRoleIdList(List<String> roleIdList) {
        List<BaseMenuEntity> baseMenuEntityList = new ArrayList<>();
        // Runs one query per role id and concatenates the results in role order. Nothing removes
        // duplicates, so a menu returned for two roles appears twice, and an empty id list yields
        // an empty list.
        for (int idx = 0; idx < roleIdList.size(); idx++) {
            List<BaseMenuEntity> baseMenuEntityListTemp = baseMenuDao.getMenuListByRoleId(roleIdList.get(idx));
            baseMenuEntityList.addAll(baseMenuEntityListTemp);
        }

        return baseMenuEntityList;
    }

    @Override
    public List<BaseMenuEntity> getMenuListByType(String sysRecordId, Short menuType) {
        return baseMenuDao.getMenuListByType(sysRecordId, menuType);
    }

    @Override
    public BaseMenuEntity getBaseMenuById(String recordId) {
        return baseMenuDao.getBaseMenuById(recordId);
    }

    @Override
    public Boolean insertBaseMenu(BaseMenuEntity entity) {

        // Any record id already on the entity is replaced with a random UUID. This overwrites the
        // id set in insertSysMenu, which reads the new id back from the entity after this call.
        entity.setRecordId(UUID.randomUUID().toString());
        return baseMenuDao.insertBaseMenu(entity);
    }

    @Override
    public boolean insertSysMenu(final String sysRecordId, final String sysAlias, final String roleRecordId) {
        // Menus of the system coded ALLC serve as the template. If that system is absent, nothing
        // is copied and false is returned.
        List<BaseSysEntity> sysEntities = sysService.getBaseSysListByCode("ALLC");
        if ( sysEntities.size() == 0 ) {
            return false;
        }

        List<BaseMenuEntity> commonMenuList = getMenuListByType(sysEntities.get(0).getRecordId(), (short) 0);

        StringBuilder sbMenuIds = new StringBuilder();

        // Each template entity is changed in place and then inserted, so the objects in
        // commonMenuList become the new system's menus.
        commonMenuList.forEach(baseMenuEntity -> {
            DateUtils dateUtils = new DateUtils();
            baseMenuEntity.setSysRecordId(sysRecordId);
            baseMenuEntity.setRecordId(SysUtils.getUUID());
            // Example: with alias X1, menu code M01 becomes M01X1 and parent code P01 becomes
            // P01X1, which keeps parent links inside the copied set. An empty parent code stays
            // empty.
            baseMenuEntity.setMenuCode(baseMenuEntity.getMenuCode().concat(sysAlias));
            baseMenuEntity.setParamMenuCode(baseMenuEntity.getParamMenuCode().equals("") ? "" : baseMenuEntity.getParamMenuCode().concat(sysAlias));
            baseMenuEntity.setCreateDatetime(dateUtils.getCurrentTime());
            baseMenuEntity.setStartDate(dateUtils.getCurrentTime());
            // The copies are valid from now until the date DateUtils.addMonths(12) returns.
            baseMenuEntity.setEndDate(dateUtils.addMonths(12));
            insertBaseMenu(baseMenuEntity);
            sbMenuIds.append(baseMenuEntity.getRecordId()).append(",");
        });

        // Ids are joined with a trailing comma, as in a,b,c, and that comma is cut off before
        // changeMenu splits them again. With no template menus the string is empty, so no role
        // binding changes, yet true is still returned.
        String menuIds = sbMenuIds.toString();
        if ( menuIds.length() >= 1 ) {
            menuIds = menuIds.substring(0, menuIds.length() - 1);
            roleService.changeMenu(roleRecordId, menuIds);
        }

        return true;
    }



    @Override
    public Boolean updateBaseMenu(BaseMenuEntity entity) {
        return baseMenuDao.updateBaseMenu(entity);
    }

    @Override
    public Boolean deleteBaseMenuById(String recordId) {
        return baseMenuDao.deleteBaseMenuById(recordId);
    }


    @Override
    public List<BaseMenuInRoleEntity> getMenuInRoleList(Integer pageSize, Integer pageIndex) {
        return baseMenuInRoleDao.getMenuInRoleList(pageSize, pageIndex);
    }

    @Override
    public List<BaseMenuInRoleEntity> getMenuInRoleListByRoleIdList(List<String> roleIdList) {
        return baseMenuInRoleDao.getMenuInRoleListByRoleIdList(roleIdList);
    }

    @Override
    public BaseMenuInRoleEntity getBaseMenuInRoleById(String recordId) {
        return baseMenuInRoleDao.getBaseMenuInRoleById(recordId);
    }

    @Override
    public Boolean insertBaseMenuInRole(BaseMenuInRoleEntity entity) {
        return baseMenuInRoleDao.insertBaseMenuInRole(entity);
    }

    @Override
    public Boolean updateBaseMenuInRole(BaseMenuInRoleEntity entity) {
        return baseMenuInRoleDao.updateBaseMenuInRole(entity);
    }

    @Override
    public Boolean deleteBaseMenuInRoleById(String recordId) {
        return baseMenuInRoleDao.deleteBaseMenuInRoleById(recordId);
    }

    @Override
    public String loadLayout(String recordId) {
        return baseMenuDao.loadLayout(recordId);
    }

    @Override
    public List<BaseMenuEntity> customMenu() {
        return baseMenuDao.customMenu();
    }
}
