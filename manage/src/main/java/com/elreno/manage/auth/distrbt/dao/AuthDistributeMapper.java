/*
 * Declares the MyBatis statements for role assignment, with Spring registering the interface as a
 * repository. Roles are linked to organizations by their multi-level code, to users by ID and to
 * groups by ID. The methods come in groups: counts, "by" lists that show current links, "Exp"
 * lists that show candidates not yet linked to a role, user, group or organization, admin variants
 * limited by an admin's user ID or organization code, and bulk deletes. Each @Param name is the
 * exact name the SQL must reference. List methods take a Page argument, and the paging tests show
 * it limiting the rows returned.
 */
package com.elreno.manage.auth.distrbt.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.auth.distrbt.po.AuthDistribute;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.role.po.AuthRole;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 权限分配Mapper
 *
 */
@Repository
public interface AuthDistributeMapper {

    /**
     * Returns the affected row count for the insert.
     */
    int insert(AuthDistribute record);

    /**
     * Also returns the affected row count; its SQL is separate from insert's and can differ in
     * which columns it writes.
     */
    int insertSelective(AuthDistribute record);

    /**
     * 查询用户是否已分配该角色
     * @param roleId 角色ID
     * @param userId 用户ID
     * @return 分配数量
     */
    int select(@Param("roleId") Long roleId, @Param("userId") Long userId);

    /**
     * 查询角色被分配的数量
     * @param roleId 角色ID
     */
    int queryCounts(Long roleId);

    /**
     * 查询角色的机构列表
     */
    List<Map<String, Object>> selectOrgsByRole(@Param("roleId") Long roleId, Page<Map<String, Object>> page);

    /**
     * 查询角色在管理员机构下的机构列表
     */
    List<Map<String, Object>> selectOrgsByRoleAdm(@Param("roleId") Long roleId, @Param("orgAutoCode") String orgAutoCode, Page<Map<String, Object>> page);

    /**
     * 查询父机构下除指定机构外的机构列表
     * @param admUserId 管理员所属机构ID
     */
    List<Map<String, Object>> getAllOrgsExpOrgs(@Param("parentId") Long parentId, @Param("exceptOrgs") List<Long> exceptOrgs, @Param("admUserId") Long admUserId, @Param("queryStr") String queryStr, Page<Map<String, Object>> page);

    /**
     * 查询机构或用户列表
     */
    List<Map<String, Object>> selectOrg(@Param("queryStr") String queryStr, @Param("orgAutoCode") String orgAutoCode, @Param("type") String type, Page<Map<String, Object>> page);

    /**
     * 查询机构的角色列表
     */
    List<Map<String, Object>> selectRolesByOrg(@Param("orgAutoCode") String orgAutoCode, Page<Map<String, Object>> page);

    /**
     * Takes the same organization code and Map-typed page as selectRolesByOrg, but maps its rows
     * to AuthRole beans instead of maps.
     */
    List<AuthRole> selectRolesByOrgMap(@Param("orgAutoCode") String orgAutoCode, Page<Map<String, Object>> page);

    /**
     * exceptOrgAutoCode names the organization whose roles are left out, and queryStr optionally
     * narrows the list by text.
     */
    List<AuthRole> selectAllRolesExpOrg(@Param("exceptOrgAutoCode") String exceptOrgAutoCode, @Param("queryStr") String queryStr, Page<AuthRole> page);

    /**
     * The admin form binds its filter text as searchContent, not queryStr, so SQL for it must use
     * that name.
     */
    List<AuthRole> selectAllRolesExpOrgByAdmId(@Param("orgAutoCode") String orgAutoCode, @Param("userId") Long userId, @Param("searchContent") String searchContent, Page<AuthRole> page);

    /**
     * 查询角色的用户列表
     */
    List<Map<String, Object>> selectUsersByRole(@Param("roleId") Long roleId, Page<Map<String, Object>> page);

    /**
     * Admin variant of selectUsersByRole, further limited by the administrator's organization
     * code.
     */
    List<Map<String, Object>> selectUsersByRoleAdm(@Param("roleId") Long roleId, @Param("orgAutoCode") String orgAutoCode, Page<Map<String, Object>> page);

    /**
     * Lists users under orgAutoCode who do not hold exceptRole, optionally narrowed by queryStr.
     */
    List<Map<String, Object>> selectAllUsersExpRole(@Param("orgAutoCode") String orgAutoCode, @Param("exceptRole") Long exceptRole, @Param("queryStr") String queryStr, Page<Map<String, Object>> page);

    /**
     * 查询用户的角色列表
     */
    List<AuthRole> selectRolesByUser(@Param("userId") Long userId, Page<AuthRole> page);

    /**
     * Same user key as selectRolesByUser, but with a Map-typed page while still returning AuthRole
     * beans.
     */
    List<AuthRole> selectRolesByUserMap(@Param("userId") Long userId, Page<Map<String, Object>> page);

    /**
     * Lists candidate roles not held by exceptUser, optionally narrowed by queryStr.
     */
    List<AuthRole> selectAllRolesExpUser(@Param("exceptUser") Long exceptUser, @Param("queryStr") String queryStr, Page<AuthRole> page);

    /**
     * Admin form: admId identifies the administrator whose own roles bound the candidates offered
     * for exceptUser.
     */
    List<AuthRole> selectAdmRolesExpUser(@Param("admId") Long admId, @Param("exceptUser") Long exceptUser, @Param("queryStr") String queryStr, Page<AuthRole> page);

    /**
     * 查询角色的用户组列表
     */
    List<AuthGroup> selectGroupsByRole(@Param("roleId") Long roleId, Page<AuthGroup> page);

    /**
     * userId here is the administrator, not a member of the groups being listed.
     */
    List<AuthGroup> selectGroupsByRoleByAdmId(@Param("roleId") Long roleId, @Param("userId") Long userId, Page<AuthGroup> page);

    /**
     * Lists groups that do not hold exceptRole, optionally narrowed by queryStr.
     */
    List<AuthGroup> selectAllGroupsExpRole(@Param("exceptRole") Long exceptRole, @Param("queryStr") String queryStr, Page<AuthGroup> page);

    /**
     * Admin form: the role to exclude is bound as roleId, not exceptRole, and userId is the
     * administrator.
     */
    List<AuthGroup> selectAllGroupsExpRoleByAdmId(@Param("roleId") Long roleId, @Param("userId") Long userId, @Param("queryStr") String queryStr, Page<AuthGroup> page);

    /**
     * 查询用户组的角色列表
     */
    List<AuthRole> selectRolesByGroup(@Param("groupId") Long groupId, Page<AuthRole> page);

    /**
     * Same group key as selectRolesByGroup, with a Map-typed page and AuthRole rows.
     */
    List<AuthRole> selectRolesByGroupMap(@Param("groupId") Long groupId, Page<Map<String, Object>> page);

    /**
     * Lists candidate roles not held by exceptGroup, optionally narrowed by queryStr.
     */
    List<AuthRole> selectAllRolesExpGroup(@Param("exceptGroup") Long exceptGroup, @Param("queryStr") String queryStr, Page<AuthRole> page);

    /**
     * Admin form: the filter text is bound as searchContent, as in selectAllRolesExpOrgByAdmId.
     */
    List<AuthRole> selectAllRolesExpGroupByAdmId(@Param("groupId") Long groupId, @Param("userId") Long userId, @Param("searchContent") String searchContent, Page<AuthRole> page);

    /**
     * Removes the listed organization codes from one role and returns the number of rows deleted.
     */
    int deleteRoleOrgs(@Param("roleId") Long roleId, @Param("orgAutoCodes") List<String> orgAutoCodes);

    /**
     * The reverse direction: removes the listed roles from one organization code.
     */
    int deleteRolesOrg(@Param("roleIds") List<Long> roleIds, @Param("orgAutoCode") String orgAutoCode);

    /**
     * 删除机构的全部角色分配
     */
    int deleteAllRolesOrg(String orgAutoCode);

    /**
     * Removes the listed users from one role and returns the deleted row count.
     */
    int deleteRoleUsers(@Param("roleId") Long roleId, @Param("userIds") List<Long> userIds);

    /**
     * Removes the listed roles from one user.
     */
    int deleteRolesUser(@Param("roleIds") List<Long> roleIds, @Param("userId") Long userId);

    /**
     * 删除用户的全部角色分配
     */
    int deleteByUser(@Param("userIdList") List<Long> userIdList);

    /**
     * Removes the listed groups from one role.
     */
    int deleteRoleGroups(@Param("roleId") Long roleId, @Param("groupIds") List<Long> groupIds);

    /**
     * Removes the listed roles from one group.
     */
    int deleteRolesGroup(@Param("roleIds") List<Long> roleIds, @Param("groupId") Long groupId);

    /**
     * 删除用户组的全部角色分配
     */
    int deleteAllRoleGroup(Long groupId);

    /**
     * 删除用户组的数据权限分配
     */
    int deleteAllRoleGroupData(Long groupId);
}
