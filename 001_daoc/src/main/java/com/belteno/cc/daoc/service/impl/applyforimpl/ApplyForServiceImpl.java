/*
 * Stores and lists applications and, when an application is approved, provisions a new system for
 * it. updateApplyFor writes the new status. For status 1 it re-reads the application and reserves
 * a fresh alias and ids through getSysAliasSign. It then creates the system, company, admin user,
 * admin role, their user-role link and default menus in that order, each keyed by the reserved
 * ids. All of this runs in one transaction, and a failed reservation marks it rollback-only so the
 * status change is undone too.
 */
package com.belteno.cc.daoc.service.impl.applyforimpl;

import com.belteno.cc.daoc.dao.BaseApplyForDao;
import com.belteno.cc.daoc.entity.BaseApplyForEntity;
import com.belteno.cc.daoc.entity.BaseRoleEntity;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.entity.BaseValidateEntity;
import com.belteno.cc.daoc.service.applyfor.ApplyForService;
import com.belteno.cc.daoc.service.baseinfo.CompanyService;
import com.belteno.cc.daoc.service.baseinfo.MenuService;
import com.belteno.cc.daoc.service.baseinfo.RoleService;
import com.belteno.cc.daoc.service.baseinfo.SysService;
import com.belteno.cc.daoc.service.baseinfo.UserService;
import com.belteno.cc.daoc.service.baseinfo.ValidateService;
import com.belteno.cc.daoc.utils.DateUtils;
import com.belteno.cc.daoc.utils.SysUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class ApplyForServiceImpl implements ApplyForService {

    @Resource
    private BaseApplyForDao dao;

    @Resource
    private ValidateService validateService;

    @Resource
    private CompanyService companyService;

    @Resource
    private SysService sysService;

    @Resource
    private UserService userService;

    @Resource
    private RoleService roleService;

    @Resource
    private MenuService menuService;

    @Override
    public List<BaseApplyForEntity> getApplyForList(Integer pageSize, Integer pageIndex,Integer status) {
        // Turns the 1-based page index into a row offset: pageSize 10 and pageIndex 3 give offset
        // 20. A null pageSize or pageIndex fails on unboxing with a NullPointerException.
        return dao.getApplyForList((pageSize*pageIndex)-pageSize, pageSize, status);
    }

    @Override
    public BaseApplyForEntity getApplyForById(String id) {
        return dao.getApplyForById(id);
    }

    @Override
    public Boolean insertApplyFor(BaseApplyForEntity entity) {

        // Any id sent by the caller is replaced by a new UUID.
        entity.setId(SysUtils.getUUID());
        return dao.insertApplyFor(entity);
    }

    @Override
    @Transactional
    public Boolean updateApplyFor(BaseApplyForEntity entity) {
        boolean ret=dao.updateApplyFor(entity);

        // Provisioning runs only when the update succeeded and the new status is 1. It re-reads
        // the stored application, so names come from the database rather than the request. The
        // status change and the provisioning are kept or undone together.
        if(ret&&entity.getStatus()==1){
            //1. 生成新的系统别名及标识码
            BaseApplyForEntity applyForEntity= dao.getApplyForById(entity.getId());
            BaseValidateEntity validateEntity = getSysAliasSign(applyForEntity);
            if(validateEntity==null){
                // Returning false alone would commit the status change, so the transaction is
                // marked rollback-only. Spring's currentTransactionStatus needs an active
                // transaction, so this method must be reached through its transactional proxy.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return false;
            }
            //2. 将信息写入系统信息及公司信息
            //3. 将申请者写入系统中,并配置一个管理员角色
            sysService.insertBaseSys(validateEntity.getSysRecordId(),validateEntity.getSysAliasSign(),applyForEntity.getSystemName());
            companyService.insertCompany(validateEntity.getSysAliasSign(),validateEntity.getCompRecordId(),applyForEntity.getCompanyName());
            BaseUserEntity userEntity = userService.insertAdminUser(validateEntity.getSysRecordId(), validateEntity.getSysAliasSign());
            BaseRoleEntity baseRoleEntity = roleService.insertBaseRole(validateEntity.getSysRecordId(), validateEntity.getSysAliasSign());
            DateUtils dateUtils =new DateUtils();
            BaseUserInRoleEntity userInRoleEntity=new BaseUserInRoleEntity();
            userInRoleEntity.setRecordId(SysUtils.getUUID());
            // Links the user and role created just above.
            userInRoleEntity.setRoleRecordId(baseRoleEntity.getRecordId());
            userInRoleEntity.setUserRecordId(userEntity.getRecordId());
            userInRoleEntity.setCreateDatetime(dateUtils.getCurrentTime());
            userInRoleEntity.setUpdateDatetime(dateUtils.getCurrentTime());
            userInRoleEntity.setStopStatus((short)0);
            userInRoleEntity.setDeleteStatus((short)0);
            userInRoleEntity.setValidStatus((short)0);
            userService.insertBaseUserInRole(userInRoleEntity);
            //4. 将默认菜单写入新的系统中
            menuService.insertSysMenu(validateEntity.getSysRecordId(), validateEntity.getSysAliasSign(),baseRoleEntity.getRecordId());
        }
        // When the update fails or the status is not 1, nothing else is written and the DAO's
        // result is returned as is.
        return ret;
    }

    /***
     * 生成新的系统标识及别名,有效期为1个月
     * @param entity 申请信息
     * @return 新的校验信息，十次都重复或写入失败时返回null
     */
    private BaseValidateEntity getSysAliasSign(BaseApplyForEntity entity) {
        int checkTimes=0;
        while(checkTimes<10){
            // Each attempt draws a new id, so a retry changes sysRecordId as well as the alias.
            String sysRecordId = SysUtils.getUUID();
            int subStringStart = SysUtils.getRandom(20);
            // The alias is six consecutive characters of the id with dashes removed, starting at
            // the random offset. For example, offset 4 takes characters 4 through 9.
            String sysAlias = sysRecordId.replace("-","").substring(subStringStart,subStringStart+6);
            // An alias already present in the validate table is drawn again, up to ten times.
            BaseValidateEntity validateEntity = validateService.getBaseValidateBySysAliasSign(sysAlias);
            // Only a taken alias uses up one of the ten attempts.
            if(validateEntity==null){
                //判断是否重复，如果不重复,将其写入到validate表，返给上层调用，为下一步写入sys表何公司表做准备
                validateEntity = new BaseValidateEntity();
                validateEntity.setCompRecordId(SysUtils.getUUID());
                validateEntity.setSysRecordId(sysRecordId);
                validateEntity.setSysAliasSign(sysAlias);
                validateEntity.setValidateType((short)1);
                validateEntity.setValidateRecordId(SysUtils.getUUID());
                validateEntity.setIsActive("1");
                validateEntity.setProposerName(entity.getContactName());
                validateEntity.setEmail(entity.getEmail());
                DateUtils dateUtils = new DateUtils();
                validateEntity.setStartDate(dateUtils.getCurrentTime());
                validateEntity.setEndDate(dateUtils.addMonths(1));
                boolean ret =validateService.insertBaseValidate(validateEntity);
                // A failed insert returns null at once without retrying, which makes
                // updateApplyFor roll back.
                if(ret){
                    return validateEntity;
                }
                return null;
            }
            checkTimes++;
        }
        // Reached after ten taken aliases in a row.
        return null;
    }


    @Override
    public Boolean deleteApplyForById(String id) {
        // Passes straight to the DAO with no status check.
        return dao.deleteApplyForById(id);
    }
}
