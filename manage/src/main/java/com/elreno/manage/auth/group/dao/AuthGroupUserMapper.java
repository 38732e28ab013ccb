package com.elreno.manage.auth.group.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.auth.group.po.AuthGroupUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 用户与用户组关联Mapper
 *
 */
@Repository
public interface AuthGroupUserMapper {

	/**
	 * Removes one membership row by its own key. deleteGroupUsers and deleteUserGroup remove rows
	 * by group or by user.
	 */
	int deleteByPrimaryKey(Long autoId);
	
	/**
	 * 删除用户组成员信息，按用户组删除全部，或按用户组和用户批量删除
	 * 
	 * @param groupId 用户组ID
	 * @param userIds 用户ID（为null时，删除用户组的全部信息）
	 * @return
	 */
	int deleteGroupUsers(@Param("groupId") Long groupId, @Param("userIds") List<Long> userIds);
	
	/**
	 * 删除全部的用户归属组信息
	 * 
	 * @param userIds
	 * @return
	 */
	int deleteUserGroup(@Param("userIds") List<Long> userIds);

    /**
     * Like the other writes here, the int is the affected row count that MyBatis returns.
     */
    int insert(AuthGroupUser record);

    int insertSelective(AuthGroupUser record);

    /**
     * Returns null when no row matches the key, as a MyBatis single-object select does.
     */
    AuthGroupUser selectByPrimaryKey(Long autoId);
    
    int updateByPrimaryKeySelective(AuthGroupUser record);

    int updateByPrimaryKey(AuthGroupUser record);
    
    /**
     * 查询该机构所有用户信息，并且去掉本用户组下的所有用户
     * @param expGroupId 排除的用户组Id
     * @param orgAutoCode 搜索的机构Id
	 * @param queryStr 模糊搜索
     * @return
     */
    List<Map<String, Object>> selectAllUsersExpGroup(@Param("expGroupId") Long expGroupId, 
    		@Param("orgAutoCode") String orgAutoCode, @Param("queryStr") String queryStr, 
    		Page<Map<String, Object>> page);
    
    /**
     * 查询本分用户组上的所有用户信息和归属机构信息
     * @param groupId
     * @return
     */
    List<Map<String, Object>> selectUsersByGroup(@Param("groupId") Long groupId, Page<Map<String, Object>> page);
    
    /**
     * 按用户查询
     * 
     * @param userId
     * @return
     */
    List<AuthGroupUser> selectByUserId(Long userId);
    
    /**
     * 按用户组查询
     * 
     * @param groupIds
     * @return
     */
    List<AuthGroupUser> selectByGroupIds(@Param("groupIds") List<Long> groupIds);
}
