/*
 * MyBatis mapper for the link table between roles and menus or permissions. Per
 * AuthRolePermsServiceImpl, a row with relFlag 1 holds a menu id and a row with relFlag 2 holds a
 * permission authority string. Lookups return the linked menus or permissions for one role.
 * Deletes take a role and an id array, and a batch insert writes many links at once.
 */
package com.elreno.manage.auth.role.dao;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.role.po.AuthRolePerms;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 角色权限
 */
@Repository
public interface AuthRolePermsMapper {
    /**
     * Single-row operations by link id; the role configuration screen works through the
     * role-scoped methods instead.
     */
    int deleteByPrimaryKey(Long id);

    int insert(AuthRolePerms record);

    int insertSelective(AuthRolePerms record);

    AuthRolePerms selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AuthRolePerms record);

    int updateByPrimaryKey(AuthRolePerms record);
    
    /**
     * 根据角色获取已分配的菜单
     * @param roleId 角色id
     */
    List<AuthMenu> selectMenusByRole(Long roleId);
    
    /**
     * 根据角色获取已分配的权限
     * @param roleId 角色id
     */
    List<AuthPermission> selectPermsByRole(Long roleId);
    
    /**
     * 根据角色和权限编号，删除角色中的指定权限
     * @param roleId
     * @param permIds
     */
    int deleteRolePerms(@Param("roleId")Long roleId, @Param("permIds")Long[] permIds);
    
    /**
     * 根据角色和菜单编号，删除角色中的指定菜单
     * @param roleId
     * @param menuIds
     */
    int deleteRoleMenu(@Param("roleId")Long roleId, @Param("menuIds")Long[] menuIds);

    /**
     * 批量插入
     * @param rolePerms
     */
    int insertMulti(@Param("rolePerms") List<AuthRolePerms> rolePerms);
}
