/*
 * MyBatis mapper for role data-permission rows. The permission loader reads rows by an array of
 * role ids, while the role data-permission service reads per-role maps keyed by column name.
 */
package com.elreno.manage.auth.role.dao;

import com.elreno.manage.auth.role.po.AuthRoleDataPerms;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 角色数据权限
 */
@Repository
public interface AuthRoleDataPermsMapper {
    /**
     * The data-permission service calls this once for each id it is given.
     */
    int deleteByPrimaryKey(Long id);

    int insert(AuthRoleDataPerms record);

    AuthRoleDataPerms selectByPrimaryKey(Long id);

    int updateByPrimaryKey(AuthRoleDataPerms record);
    
    /**
     * 根据角色查询其拥有的数据权限
     * @param roleIds  角色编号
     * @param resrcCode 资源编码
     */
    List<AuthRoleDataPerms> selectByRolesAndResrcCode(@Param("roleIds") Long[] roleIds,@Param("resrcCode") String resrcCode);
    
    /**
     * 根据角色查询数据权限,返回map
     * @param roleId
     */
    List<Map<String,Object>> selectByRoleInMap(@Param("roleId") Long roleId);
}
