package com.elreno.manage.auth.perms.dao;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.po.AuthPermsAdm;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Each row links an admin user to either a menu (relFlag 1) or a permission authority (relFlag 2),
 * as AuthPermsAdmServiceImpl.saveConfig builds them. That method calls both deletes with null id
 * arrays before insertMulti.
 */
@Repository
public interface AuthPermsAdmMapper {
	
	/**
	 * 查询管理员拥有的菜单
	 * 
	 * @param userId
	 * @return
	 */
	List<AuthMenu> selectMenusByAdm(@Param("userId") Long userId);

	/**
	 * 查询管理员拥有的权限
	 * 
	 * @param userId
	 * @return
	 */
	List<AuthPermission> selectPermsByAdm(@Param("userId") Long userId);
	
	/**
	 * 删除管理员拥有的权限
	 * 
	 * @param userId
	 * @param permIds
	 */
	int deleteAdmPerms(@Param("userId") Long userId, @Param("permIds") Long[] permIds);

	/**
	 * 删除管理员拥有的菜单
	 * 
	 * @param userId
	 * @param menuIds
	 */
	int deleteAdmMenu(@Param("userId") Long userId, @Param("menuIds") Long[] menuIds);
	
	/**
	 * 批量插入管理员权限
	 * 
	 * @param rolePerms
	 */
	int insertMulti(@Param("rolePerms") List<AuthPermsAdm> rolePerms);
}
