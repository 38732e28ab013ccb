package com.elreno.manage.auth.perms.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.List;
import java.util.Map;

/** 
 * @Description: 权限Service接口
 */
public interface AuthPermissionService {
	/** 
     * <p>根据主键查询权限</p>
     * @param authCode
     * @return AuthPermission
     */
	public AuthPermission selectByPrimaryKey(String authCode);
	
	/** 
     * <p>查询所有权限</p>
     * @return List
     */
	public List<AuthPermission> getAllPermissions();
	
	/** 
     * <p>根据菜单主键查询权限对象</p>
     * @param paramMap
     * @param page
     * @return PageBo
     */
	public PageBo<AuthPermission> selectListByMenuId(Map<String,Object> paramMap, PageBo<AuthPermission> page);
	
	/** 
     * <p>根据用户主键查询对应的按钮权限</p>
     * @param userId
     * @return List<AuthPermission>
     */
	public List<AuthPermission> getUserPermissions(Long userId);
	
	/** 
     * <p>根据权限编码查询拥有该权限的用户</p>
     * @param permisCode
     * @return List<OrgUser>
     */
	public List<OrgUser> getUsersByPermis(String permisCode);

}
