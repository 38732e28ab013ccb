/*
 * Declares the MyBatis mapper for permission records, keyed by a String permission id. It covers
 * insert, update, lookup and delete by key, listing all permissions and paging the permissions of
 * a second-level menu with a map of criteria. It also reads a two-level menu tree and moves menus
 * up or down. Further lookups give permissions by user, by user group or by organisation, the last
 * with or without inherited ones, and the users that hold a given permission.
 */
package com.elreno.manage.auth.perms.dao;

import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface AuthPermissionMapper {
    /**
     * The key here is a String permId, while the menu and group mappers use Long autoId keys.
     */
    int deleteByPrimaryKey(String permId);

    int insert(AuthPermission record);

    int insertSelective(AuthPermission record);

    AuthPermission selectByPrimaryKey(String permId);

    int updateByPrimaryKeySelective(AuthPermission record);

    int updateByPrimaryKey(AuthPermission record);
    
	/**
	 * 查询所有权限
	 * 
	 * @return
	 */
	List<AuthPermission> selectAllPermissions();
	
	/**
	 * 根据二级菜单ID查询分页
	 * 
	 * @return
	 */
	List<AuthPermission> selectListByMenuId(Map<String, Object> map,Page<AuthPermission> page);
	
	/**
	 * 查询树形结构权限菜单(只有两层、即主菜单和叶子节点)
	 * 
	 * @return
	 */
	List<AuthMenu> selectTree();
	
    /**
     * upMenu and downMenu take only the menu id and name BusException in their signatures.
     */
    void upMenu(Long menuId) throws BusException ;
    
    void downMenu(Long menuId) throws BusException ;
    
    /**
     * 根据用户查询相关的权限
     * @param userId
     * @return
     */
    List<AuthPermission> selectPersByUserId(Long userId);
    
    /**
     * 根据用户组查询相关的权限
     * @param userId
     * @return
     */
    List<AuthPermission> selectPersByUserGroup(Long userId);
    
    /**
     * 根据机构查询相关的权限
     * @param orgAutoCode
     * @return
     */
    List<AuthPermission> selectPersByOrgOnly(String orgAutoCode);
    
    /**
     * 根据机构查询相关的权限,包括继承自上级的权限
     * @param orgAutoCode
     * @return
     */
    List<AuthPermission> selectPersByOrgUp(String orgAutoCode);
    
    /**
     * 根据权限查询拥有该权限的用户
     * @param permId
     * @return
     */
    List<OrgUser> selectUsersByPermisWithSelf(String permId);
    
    /**
     * 根据权限查询拥有该权限的用户，本机构
     * @param permId
     * @return
     */
    List<OrgUser> selectUsersByPermisWithOrgOnly(String permId);
    
    /**
     * 根据权限查询拥有该权限的用户，本机构及继承上级
     * @param permId
     * @return
     */
    List<OrgUser> selectUsersByPermisWithOrgUp(String permId);

}
