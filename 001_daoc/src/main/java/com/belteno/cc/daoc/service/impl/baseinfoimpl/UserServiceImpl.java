/*
 * Manages user accounts together with their login-extension records and user-to-role links, and
 * delegates storage to three DAOs. Writes keep two stores in step: a user row, and an extension
 * row that shares the user's record id and holds the login name and password. Password changes go
 * to the user row first and are then copied to the extension row. Non-blank passwords are SHA-256
 * hashed before they reach either store. Role assignment replaces all of a user's links in one
 * pass, and the list query attaches each user's role ids after the page is fetched.
 */
package com.belteno.cc.daoc.service.impl.baseinfoimpl;

import cn.hutool.crypto.SecureUtil;

import com.belteno.cc.daoc.dao.BaseUserDao;
import com.belteno.cc.daoc.dao.BaseUserExtDao;
import com.belteno.cc.daoc.dao.BaseUserInRoleDao;
import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserExtEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.service.baseinfo.UserService;
import com.belteno.cc.daoc.utils.DateUtils;
import com.belteno.cc.daoc.utils.SysUtils;
import com.belteno.cc.daoc.vo.BaseUserRoleVo;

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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService
{
	@Resource
	private BaseUserDao baseUserDao;

	@Resource
	private BaseUserExtDao baseUserExtDao;

	@Resource
	private BaseUserInRoleDao baseUserInRoleDao;

	/** 新系统管理员的初始密码 */
	@Value("${adminPwd}")
	private String adminPwd;

	@Override
	public List<BaseUserEntity> getBaseUserList(
			final Integer pageSize, final Integer pageIndex, final String systemId)
	{
		List<BaseUserEntity> result = baseUserDao.getBaseUserList(pageSize, pageIndex, systemId);
		// An empty page returns at once, so the role query below never runs with an empty id set.
		if(result.isEmpty())
		{
			return result;
		}
		// Indexes the page by record id so that role ids are attached to the same entity objects
		// that are returned.
		Map<String, BaseUserEntity> mapping = new HashMap<>(result.size());
		result.forEach(item -> mapping.put(item.getRecordId(), item));
		List<BaseUserInRoleEntity> roleLinks = baseUserDao.adminRoleList(mapping.keySet());
		// Links are grouped per user, e.g. links (A,r1) and (A,r2) give user A the roleIds [r1,
		// r2], while a user with no links keeps its roleIds untouched.
		roleLinks.stream()
				.collect(Collectors.groupingBy(BaseUserInRoleEntity::getUserRecordId))
				.forEach((key, value) ->
				{
					List<String> roleIds = value.stream().map(BaseUserInRoleEntity::getRoleRecordId)
							.collect(Collectors.toList());
					mapping.get(key).setRoleIds(roleIds);
				});
		return result;
	}

	@Override
	public BaseUserEntity getBaseUserById(final String recordId)
	{
		return baseUserDao.getBaseUserById(recordId);
	}

	@Override
	public BaseUserEntity getBaseUserByUserName(final String userName)
	{
		return baseUserDao.getBaseUserByUserName(userName);
	}

	@Override
	public BaseUserEntity insertAdminUser(final String sysRecordId, final String sysAlias)
	{
		BaseUserEntity adminUserEntity = new BaseUserEntity();
		adminUserEntity.setRecordId(SysUtils.getUUID());
		// The login name is the alias with a fixed prefix, e.g. alias "crm" gives "Admincrm".
		adminUserEntity.setUserName("Admin" + sysAlias);
		// The configured initial password is set in plain text here and is hashed by
		// insertBaseUser before it is saved.
		adminUserEntity.setPwd(adminPwd);
		adminUserEntity.setNickName("超级管理员");

		adminUserEntity.setSysRecordId(sysRecordId);

		adminUserEntity.setStartDate(new DateUtils().getCurrentTime());
		adminUserEntity.setStopStatus((short) 0);
		adminUserEntity.setDeleteStatus((short) 0);
		adminUserEntity.setValidStatus((short) 0);

		// The entity is returned only if both the user row and its extension row were inserted;
		// otherwise the result is null.
		boolean ret = this.insertBaseUser(adminUserEntity);
		if(ret)
		{
			return adminUserEntity;
		}

		return null;
	}

	@Override
	public Boolean insertBaseUser(BaseUserEntity entity)
	{
		// A fresh UUID is assigned on every insert, whatever record id the caller set.
		entity.setRecordId(UUID.randomUUID().toString());

		// A null or blank password is stored as given, and any other password becomes a SHA-256
		// hex digest.
		if(StringUtils.isNotBlank(entity.getPwd()))
		{
			entity.setPwd(SecureUtil.sha256(entity.getPwd()));
		}

		boolean ret = baseUserDao.insertBaseUser(entity);
		if(ret)
		{
			// The extension row is written only after the user row succeeds, and it receives the
			// already-hashed password.
			ret = insertUserExtInfo(entity.getRecordId(), entity.getUserName(), entity.getPwd());
		}
		return ret;
	}

	private boolean insertUserExtInfo(
			final String recordId, final String loginName, final String password)
	{
		BaseUserExtEntity userExtEntity = new BaseUserExtEntity();
		// The extension record id equals the user's record id, so updatePassword and
		// deleteBaseUserById can find the extension row by the user id.
		userExtEntity.setRecordId(recordId);
		userExtEntity.setUserRecordId(recordId);
		userExtEntity.setLoginType((short) 1);
		userExtEntity.setValidateInfo(loginName);
		userExtEntity.setValidateInfo2(password);

		userExtEntity.setIsActive((short) 1);
		userExtEntity.setStopStatus((short) 0);
		userExtEntity.setDeleteStatus((short) 0);
		userExtEntity.setValidStatus((short) 0);
		return insertBaseUserExt(userExtEntity);
	}

	@Override
	public Boolean updateBaseUser(BaseUserEntity entity)
	{
		// This uses the same hashing rule as insert, so a blank password is passed on unchanged to
		// both stores.
		if(StringUtils.isNotBlank(entity.getPwd()))
		{
			entity.setPwd(SecureUtil.sha256(entity.getPwd()));
		}
		boolean ret = baseUserDao.updateBaseUser(entity);
		if(ret)
		{
			ret = updatePassword(entity.getRecordId(), entity.getPwd());
		}
		return ret;
	}

	/**
	 * 修改密码
	 *
	 * @param userRecordId 用户ID
	 * @param password 密码
	 * @return 是否成功
	 */
	private boolean updatePassword(final String userRecordId, final String password)
	{
		// The lookup by user id works because the extension row was created with that same record
		// id.
		BaseUserExtEntity baseUserExtEntity = getBaseUserExtById(userRecordId);
		baseUserExtEntity.setValidateInfo2(password);
		return updateBaseUserExt(baseUserExtEntity);
	}

	@Override
	public Boolean deleteBaseUserById(String recordId)
	{
		// The extension row is removed first, and if that returns false the user row is left in
		// place.
		boolean ret = deleteBaseUserExtById(recordId);
		if(ret)
		{
			ret = baseUserDao.deleteBaseUserById(recordId);
		}
		return ret;
	}

	@Override
	public List<BaseUserExtEntity> getBaseUserExtList(Integer pageSize, Integer pageIndex)
	{
		return baseUserExtDao.getBaseUserExtList(pageSize, pageIndex);
	}

	@Override
	public BaseUserExtEntity getBaseUserExtById(String recordId)
	{
		return baseUserExtDao.getBaseUserExtById(recordId);
	}

	@Override
	public BaseUserExtEntity getBaseUserExtByUserName(String userName)
	{
		return baseUserExtDao.getBaseUserExtByUserName(userName);
	}

	@Override
	public Boolean insertBaseUserExt(BaseUserExtEntity entity)
	{
		return baseUserExtDao.insertBaseUserExt(entity);
	}

	@Override
	public Boolean updateBaseUserExt(BaseUserExtEntity entity)
	{
		return baseUserExtDao.updateBaseUserExt(entity);
	}

	@Override
	public Boolean deleteBaseUserExtById(String recordId)
	{
		return baseUserExtDao.deleteBaseUserExtById(recordId);
	}

	@Override
	public List<BaseUserInRoleEntity> getBaseUserInRoleList(Integer pageSize, Integer pageIndex)
	{
		return baseUserInRoleDao.getBaseUserInRoleList(pageSize, pageIndex);
	}

	@Override
	public List<BaseUserInRoleEntity> getBaseUserInRoleListByUserId(String userRecordId)
	{
		return baseUserInRoleDao.getBaseUserInRoleListByUserId(userRecordId);
	}

	@Override
	public List<BaseUserInRoleEntity> getBaseUserInRoleListByRoleId(String roleRecordId)
	{
		return baseUserInRoleDao.getBaseUserInRoleListByRoleId(roleRecordId);
	}

	@Override
	public BaseUserInRoleEntity getBaseUserInRoleById(String recordId)
	{
		return baseUserInRoleDao.getBaseUserInRoleById(recordId);
	}

	@Override
	public Boolean insertBaseUserInRole(BaseUserInRoleEntity entity)
	{
		return baseUserInRoleDao.insertBaseUserInRole(entity);
	}

	@Override
	public Boolean updateBaseUserInRole(BaseUserInRoleEntity entity)
	{
		return baseUserInRoleDao.updateBaseUserInRole(entity);
	}

	@Override
	public Boolean deleteBaseUserInRoleById(String recordId)
	{
		return baseUserInRoleDao.deleteBaseUserInRoleById(recordId);
	}

	@Override
	public Boolean changeRole(final String recordId, final String roleIds)
	{
		// Splits the comma list, trims each entry and drops blanks and duplicates, e.g. " r1,
		// r2,,r1" becomes {r1, r2} in no fixed order.
		Set<String> roleSet = Arrays.stream(roleIds.split(","))
				.map(StringUtils::trim).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
		// An input with no usable ids returns false before anything is unlinked, so the existing
		// roles stay.
		if(roleSet.isEmpty())
		{
			return false;
		}
		// All current links are dropped, then the new set is written with fresh link ids; the
		// method returns true whatever these two calls do.
		baseUserDao.unlinkRoles(recordId);

		List<BaseUserRoleVo> saveData = new ArrayList<>(roleSet.size());
		roleSet.forEach(roleRecordId ->
				saveData.add(BaseUserRoleVo.builder()
						.recordId(UUID.randomUUID().toString())
						.roleRecordId(roleRecordId)
						.userRecordId(recordId).build()));
		baseUserDao.linkRoles(saveData);
		return true;
	}

	@Override
	public Boolean resetPwd(String recordId, String pwd)
	{
		// Unlike updateBaseUser, this hashes the password unconditionally, then writes it to the
		// user row and, on success, to the extension row.
		String hashedPwd = SecureUtil.sha256(pwd);
		boolean ret = baseUserDao.resetPwd(recordId, hashedPwd);
		if(ret)
		{
			ret = updatePassword(recordId, hashedPwd);
		}
		return ret;
	}
}
