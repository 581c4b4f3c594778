/*
 * Exposes validation records through a thin service layer over BaseValidateDao. Each method passes
 * its arguments straight through and returns the DAO's result unchanged. Records can be looked up
 * by their own id, by owning system id or by system alias sign.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import com.belteno.cc.daoc.dao.BaseValidateDao;
import com.belteno.cc.daoc.entity.BaseValidateEntity;
import com.belteno.cc.daoc.service.baseinfo.ValidateService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ValidateServiceImpl implements ValidateService
{
	@Resource
	private BaseValidateDao validateDao;

	@Override
	public List<BaseValidateEntity> getBaseValidateList(Integer pageSize, Integer pageIndex)
	{
		return validateDao.getBaseValidateList(pageSize, pageIndex);
	}

	/**
	 * The lookup key is the owning system's id, not the validation record's own id.
	 */
	@Override
	public BaseValidateEntity getBaseValidateBySysId(String sysRecordId)
	{
		return validateDao.getBaseValidateBySysId(sysRecordId);
	}

	@Override
	public BaseValidateEntity getBaseValidateBySysAliasSign(String sysAliasSign)
	{
		return validateDao.getBaseValidateBySysAliasSign(sysAliasSign);
	}

	@Override
	public BaseValidateEntity getBaseValidateById(String recordId)
	{
		return validateDao.getBaseValidateById(recordId);
	}

	@Override
	public Boolean insertBaseValidate(BaseValidateEntity entity)
	{
		return validateDao.insertBaseValidate(entity);
	}

	@Override
	public Boolean updateBaseValidate(BaseValidateEntity entity)
	{
		return validateDao.updateBaseValidate(entity);
	}

	@Override
	public Boolean deleteBaseValidateById(String recordId)
	{
		return validateDao.deleteBaseValidateById(recordId);
	}
}
