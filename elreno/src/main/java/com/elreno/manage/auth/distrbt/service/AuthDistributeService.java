package com.elreno.manage.auth.distrbt.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.auth.distrbt.po.AuthDistribute;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.role.po.AuthRole;

import java.util.List;
import java.util.Map;

/**
 * 权限分配接口
 *
 */
public interface AuthDistributeService {

    /**
     * 查询角色的所有机构列表
     */
    PageBo<Map<String,Object>> getOrgsByRole(Long roleId,boolean extend, Long userId,PageBo<Map<String,Object>> pageBo);
    /**
     * 查询除角色外其他机构列表
     */
    PageBo<Map<String,Object>> getAllOrgsExpRole(Long roleId,Long compId,Long userId,String keyword,PageBo<Map<String,Object>> pageBo);
    
    /**
     * 查询机构的所有角色列表
     */
    PageBo<Map<String,Object>> getRolesByOrg(String orgCode, PageBo<Map<String,Object>> pageBo);

    /**
     * 查询除指定机构下的所有角色列表
     */
    PageBo<AuthRole> getAllRolesExpOrg(String orgCode,String keyword,PageBo<AuthRole> pageBo);

    /**
     * 查询角色的所有用户列表
     */
    PageBo<Map<String,Object>> getUsersByRole(Long roleId,boolean extend,Long userId, PageBo<Map<String,Object>> pageBo);
    
    /**
     * 查询除角色外所有用户列表
     */
    PageBo<Map<String,Object>> getAllUsersExpRole(String orgCode,Long roleId,String keyword,PageBo<Map<String,Object>> pageBo);

    /**
     * 查询用户所有角色列表
     */
    PageBo<AuthRole> getRolesByUser(Long userId,PageBo<AuthRole> pageBo);

    /**
     * 查询除指定角色外所有角色列表
     */
    PageBo<AuthRole> getAllRolesExpUser(Long userId,String keyword,PageBo<AuthRole> pageBo);

    /**
     * 查询角色的所有用户组列表
     */
    PageBo<AuthGroup> getGroupsByRole(Long roleId, PageBo<AuthGroup> pageBo);

    /**
     * 查询除角色外所有用户组列表
     */
    PageBo<AuthGroup> getAllGroupsExpRole(Long roleId,String keyword, PageBo<AuthGroup> pageBo);
    /**
     * 查询用户组的所有角色列表
     */
    PageBo<AuthRole> getRolesByGroup(Long groupId, PageBo<AuthRole> pageBo);

    /**
     * 查询除指定用户组下所有角色列表
     */
    PageBo<AuthRole> getAllRolesExpGroup(Long groupId,String keyword, PageBo<AuthRole> pageBo);

    /**
     * 新增权限分配
     * 
     * @param distribute
     */
    void addDistribute(AuthDistribute distribute);

    /**
     * 新增角色对应的机构
     * 
     * @param roleId
     * @param orgCodes
     */
    void saveRoleOrgs(Long roleId, List<String> orgCodes,boolean extend);

    /**
     * 删除角色对应的机构
     * 
     * @param roleId
     * @param orgCodes
     */
    void deleteRoleOrgs(Long roleId, List<String> orgCodes);

    /**
     * 新增机构对应的角色
     * 
     * @param roleIds
     * @param orgCode
     */
    void saveRolesOrg(List<Long> roleIds, String orgCode,boolean extend);

    /**
     * 删除机构对应的角色
     * 
     * @param roleIds
     * @param orgCode
     */
    void deleteRolesOrg(List<Long> roleIds, String orgCode);

    /**
     * 新增角色对应的用户
     * 
     * @param roleId
     * @param userIds
     */
    void saveRoleUsers(Long roleId, List<Long> userIds);

    /**
     * 删除角色对应的用户
     * 
     * @param roleId
     * @param userIds
     */
    void deleteRoleUsers(Long roleId, List<Long> userIds);

    /**
     * 新增用户对应的角色
     * 
     * @param roleIds
     * @param userId
     */
    void saveRolesUser(List<Long> roleIds, Long userId);

    /**
     * 删除用户对应的角色
     * 
     * @param roleIds
     * @param userId
     */
    void deleteRolesUser(List<Long> roleIds, Long userId);

    /**
     * 新增角色对应的用户组
     * 
     * @param roleId
     * @param groupIds
     */
    void saveRoleGroups(Long roleId, List<Long> groupIds);

    /**
     * 删除角色对应的用户组
     * 
     * @param roleId
     * @param groupIds
     */
    void deleteRoleGroups(Long roleId, List<Long> groupIds);

    /**
     * 新增用户组对应的角色
     * 
     * @param roleIds
     * @param groupId
     */
    void saveRolesGroup(List<Long> roleIds, Long groupId);

    /**
     * 删除用户组对应的角色
     * 
     * @param roleIds
     * @param groupId
     */
    void deleteRolesGroup(List<Long> roleIds, Long groupId);
    /**
     *查询当前用户下的角色列表
     * @param admUserId 当前用户
     * @param userId 查询用户
     * @param keyword 角色关键字
     * @param pageBo 分页对象
     * @return
     */
    public PageBo<AuthRole> getAdmRolesExpUser(Long admUserId,Long userId, String keyword,PageBo<AuthRole> pageBo);

    /**
     * 查询用户所有角色列表
     */
    List<Map<String,String>> getAllRolesByUser(Long userId,PageBo<Map<String, Object>> pageBo);
    /**
  	 * 查询除当前指定机构下，当前用户管理的除指定角色外所有的角色
	 * @param orgCode
	 * @param userId
	 * @param keyword
	 * @param pageBo
	 * @return
	 */
	PageBo<AuthRole> getAllRolesExpOrg(String orgCode,Long userId, String keyword, PageBo<AuthRole> pageBo);
	/**
     * 查询除指定用户组下，当前用户管理的角色列表
     */
	PageBo<AuthRole> getAllRolesExpGroup(Long groupId,Long userId,String keyword,PageBo<AuthRole> pageBo);
	/**
     * 查询角色的所有用户组列表
     */
	PageBo<AuthGroup> getGroupsByRole(Long roleId,Long userId, PageBo<AuthGroup> pageBo);
	/**
     * 查询除角色外所有用户组列表
     * userId 获取当前登录用户拥有的组列表
     */
	PageBo<AuthGroup> getAllGroupsExpRole(Long roleId,Long userId, String keyword,PageBo<AuthGroup> pageBo);

}
