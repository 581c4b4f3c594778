package com.belteno.cc.daoc.dao;

import com.belteno.cc.daoc.entity.BaseUserEntity;
import com.belteno.cc.daoc.entity.BaseUserInRoleEntity;
import com.belteno.cc.daoc.vo.BaseUserRoleVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * User mapper; also manages the user's role links and password reset.
 */
public interface BaseUserDao {
    
    /**
     * @Description (分页获取User列表)
     * @param pageSize
     * @param pageIndex
     * @param systemId
     * @return
     */
    List<BaseUserEntity> getBaseUserList(Integer pageSize, Integer pageIndex,
                                         String systemId);
    
    /**
     * @Description (获取用户信息ByID)
     * @param recordId
     * @return
     */
    BaseUserEntity getBaseUserById(String recordId);
    
    /**
     * @Description (获取用户信息ByUserName)
     * @param userName
     * @return
     */
    BaseUserEntity getBaseUserByUserName(String userName);
    
    /**
     * @Description (添加用户信息)
     * @param baseUserEntity
     * @return
     */
    Boolean insertBaseUser(BaseUserEntity baseUserEntity);
    
    /**
     * @Description (更新用户信息)
     * @param baseUserEntity
     * @return
     */
    Boolean updateBaseUser(BaseUserEntity baseUserEntity);
    
    /**
     * @Description (通过ID删除用户信息)
     * @param recordId
     * @return
     */
    Boolean deleteBaseUserById(String recordId);
    
    /**
     * Role links for a set of users, bound as "userIds".
     */
    List<BaseUserInRoleEntity> adminRoleList(@Param("userIds") Set<String> userIds);
    
    /**
     * Deletes every role link of the user; run before linkRoles to replace rather than add.
     */
    void unlinkRoles(String userId);
    
    /**
     * Batch insert of user-role links bound under "data".
     */
    void linkRoles(@Param("data") List<BaseUserRoleVo> insertBatch);
    
    /**
     * Sets the stored password for userId to the value given as is.
     */
    Boolean resetPwd(String userId, String pwd);
    
}
