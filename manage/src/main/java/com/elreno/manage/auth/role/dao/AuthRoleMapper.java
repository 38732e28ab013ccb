/*
 * MyBatis mapper for role records, with CRUD, paged search and name counts that role creation and
 * update use to keep names unique.
 */
package com.elreno.manage.auth.role.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.auth.role.po.AuthRole;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AuthRoleMapper {
    int deleteByPrimaryKey(Long autoId);
    /**
     * Deletes every role whose id is in the array in one statement.
     */
    int deleteByPrimaryKeys(@Param("roleIds")Long[] roleIds);

    int insert(AuthRole record);

    int insertSelective(AuthRole record);

    AuthRole selectByPrimaryKey(Long autoId);

    int updateByPrimaryKeySelective(AuthRole record);

    int updateByPrimaryKey(AuthRole record);
    
    List<AuthRole> queryRoles(@Param("queryLike")String queryLike,Page<AuthRole> pageBo);
    
    List<AuthRole> queryRolesById(@Param("queryLike")String queryLike,@Param("userId")Long userId,Page<AuthRole> pageBo);
    
    /**
     * AuthRoleServiceImpl.addRole rejects a new role when this count is above zero.
     */
    int selectcount(@Param("rolename")String rolename);
    
    /**
     * AuthRoleServiceImpl.updateRole rejects the rename when this count, taken with the role's own
     * id, is above zero.
     */
    int selectcountByid(@Param("rolename")String rolename,@Param("AutoId")Long AutoId);
}
