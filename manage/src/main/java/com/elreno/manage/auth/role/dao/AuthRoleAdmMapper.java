/*
 * MyBatis mapper for rows linking admin users to management roles. It offers single, per-user and
 * bulk deletes, paged role lookups, and a usage count per role.
 */
package com.elreno.manage.auth.role.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.auth.role.po.AuthRoleAdm;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AuthRoleAdmMapper {
	int deleteByPrimaryKey(Long id);
	/**
	 * Removes every link row held by the given admin user.
	 */
	int deleteByAdmUserId(Long admUserId);

	int insert(AuthRoleAdm record);

	int insertSelective(AuthRoleAdm record);

	AuthRoleAdm selectByPrimaryKey(Long id);

	int updateByPrimaryKeySelective(AuthRoleAdm record);

	int updateByPrimaryKey(AuthRoleAdm record);

	/**
	 * Counts link rows for a role; AuthRoleServiceImpl.deleteRole refuses to delete any role for
	 * which this is above zero.
	 */
	int queryCounts(Long roleId);

	/**
	 * 根据用户标识符查询管理角色(分页)
	 * 
	 * @param userId
	 *            用户标识符
	 * @param page
	 *            分页
	 */
	List<AuthRole> selectRolesByUser(@Param("userId") Long userId, Page<AuthRole> page);
	
	/**
	 * 查询所有(不含该用户)管理角色
	 * 
	 * @param userId  除去该用户已有角色
	 * @param queryStr 查询条件
	 * @param page 分页构造
	 */
	List<AuthRole> selectAllRolesExpUser(@Param("userId") Long userId, @Param("queryStr") String queryStr, Page<AuthRole> page);
    
    /**
     * 根据角色编号数组批量删除
     */
    int deleteByPrimaryKeys(@Param("roleIds")Long[] roleIds);
}
