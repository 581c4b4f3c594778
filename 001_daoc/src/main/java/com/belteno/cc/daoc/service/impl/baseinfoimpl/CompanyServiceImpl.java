/*
 * Company units are read and written through BaseCompanyDao, and two methods build on that.
 * getCompanyListBySysId asks ValidateService for the validation record of a system and loads the
 * company it names. The three-argument insertCompany builds a new unit under the first top unit
 * and saves it through the one-argument insertCompany.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseCompanyDao;
import com.belteno.cc.daoc.entity.BaseCompanyEntity;
import com.belteno.cc.daoc.entity.BaseValidateEntity;
import com.belteno.cc.daoc.service.baseinfo.CompanyService;
import com.belteno.cc.daoc.service.baseinfo.ValidateService;
import com.belteno.cc.daoc.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 基本单位信息
 */
@Service
public class CompanyServiceImpl implements CompanyService {

    @Resource
    private BaseCompanyDao baseCompanyDao;

    @Resource
    private ValidateService validateService;

    @Override
    public List<BaseCompanyEntity> getCompanyList(Integer pageSize, Integer pageIndex) {
        return baseCompanyDao.getCompanyList(pageSize, pageIndex);
    }

    @Override
    public List<BaseCompanyEntity> getCompanyListBySysId(final String sysId) {
        List<BaseCompanyEntity> companyEntities = new ArrayList<>();
        // The company id comes from the validation record for sysId. The list always holds exactly
        // one element, whatever the DAO returns for that id.
        BaseValidateEntity validateEntity = validateService.getBaseValidateBySysId(sysId);
        BaseCompanyEntity companyEntity = getCompanyListById(validateEntity.getCompRecordId());
        companyEntities.add(companyEntity);
        return companyEntities;
    }

    @Override
    public BaseCompanyEntity getCompanyListById(String companyId) {
        return baseCompanyDao.getCompanyListById(companyId);
    }

    @Override
    public List<BaseCompanyEntity> getCompanyListByParentCode(String parentCode) {
        return baseCompanyDao.getCompanyListByParentCode(parentCode);
    }

    @Override
    public Boolean insertCompany(BaseCompanyEntity baseCompanyEntity) {
        return baseCompanyDao.insertCompany(baseCompanyEntity);
    }

    @Override
    public BaseCompanyEntity insertCompany(final String sysAlias, final String companyId, final String companyName) {
        // An empty parent code selects the top units, and the first one found becomes the parent.
        // With none there is nothing to attach to, so null is returned before anything is built.
        List<BaseCompanyEntity> baseCompanyEntityList = getCompanyListByParentCode("");

        if (baseCompanyEntityList.size() == 0) {
            return null;
        }

        DateUtils dateUtils = new DateUtils();
        BaseCompanyEntity parentCompanyEntity = baseCompanyEntityList.get(0);

        BaseCompanyEntity baseCompanyEntity = new BaseCompanyEntity();
        // The caller's companyId becomes the record id and sysAlias becomes the unit code. The
        // parent link uses the top unit's code, not its record id.
        baseCompanyEntity.setRecordId(companyId);
        baseCompanyEntity.setUnitCode(sysAlias);
        baseCompanyEntity.setUnitName(companyName);
        baseCompanyEntity.setParentUnitCode(parentCompanyEntity.getUnitCode());
        // New units start with all three status flags at 0 and the unit type fixed at 2.
        baseCompanyEntity.setStopStatus((short) 0);
        baseCompanyEntity.setUnitType((short) 2);
        baseCompanyEntity.setDeleteStatus((short) 0);
        baseCompanyEntity.setValidStatus((short) 0);
        baseCompanyEntity.setCreateDatetime(dateUtils.getCurrentTime());

        // On a false result the built entity is discarded and the method falls through to null.
        boolean ret = insertCompany(baseCompanyEntity);
        if (ret) {
            return baseCompanyEntity;
        }

        return null;
    }

    @Override
    public Boolean deleteCompanyById(String companyId) {
        return baseCompanyDao.deleteCompanyById(companyId);
    }

    @Override
    public Boolean updateCompany(BaseCompanyEntity baseCompanyEntity) {
        return baseCompanyDao.updateCompany(baseCompanyEntity);
    }
}
