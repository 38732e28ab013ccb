/*
 * Reads permission points and answers two lookups: which permissions a user holds, and which users
 * hold a permission. getUserPermissions appends results from the user, user-group, organisation
 * and organisation-wide mapper queries in that order, the last two only when OrgOrganisationMapper
 * finds an organisation for the user. getUsersByPermis runs the permission's own, organisation,
 * and organisation-and-above queries and keeps the first entry per userId.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.perms.dao.AuthPermissionMapper;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.service.AuthPermissionService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthPermissionServiceImpl implements AuthPermissionService {

	@Autowired
	private AuthPermissionMapper authPermissionMapper;
	
	@Autowired
	private OrgOrganisationMapper orgOrganisationMapper;
	
	public AuthPermission selectByPrimaryKey(String authority) {
		return authPermissionMapper.selectByPrimaryKey(authority);
	}

	/**
	 * 查询全部权限点
	 */
	public List<AuthPermission> getAllPermissions() {
		return authPermissionMapper.selectAllPermissions();
	}
	
	/**
	 * 根据功能ID查询菜单权限列表
	 * @param condition
	 * @param pageBo
	 * @return
	 */
	@Transactional(readOnly = true)
	public PageBo<AuthPermission> selectListByMenuId(Map<String, Object> condition, PageBo<AuthPermission> pageBo) {
		
		// The caller's PageBo is wrapped in a Page that the mapper query receives for paging; the
		// same Page, now holding the rows, is returned.
		Page<AuthPermission> page = new Page<AuthPermission>(pageBo);
		page.setRecords(authPermissionMapper.selectListByMenuId(condition, page));
		
		return page;
	}

	/**
	 * 
	 * 查询用户权限
	 *
	 * @param userId
	 * @return 
	 */
	@Override
	public List<AuthPermission> getUserPermissions(Long userId) {
		List<AuthPermission> authPermissions = new ArrayList<AuthPermission>();
		
		// 1.通过用户ID权限查询
		List<AuthPermission> authByUserOnly = this.authPermissionMapper.selectPersByUserId(userId);
		if(null != authByUserOnly && !authByUserOnly.isEmpty()){
			// Entries from all four sources are appended as returned, so a permission granted by
			// several sources appears once per source.
			authPermissions.addAll(authByUserOnly);
		}
		
		// 2.通过用户组全部全部权限查询
		List<AuthPermission> authByUserUp = this.authPermissionMapper.selectPersByUserGroup(userId);
		if(null != authByUserUp && !authByUserUp.isEmpty()){
			authPermissions.addAll(authByUserUp);
		}
		
		// 查询用户所属机构
		OrgOrganisation orgOrganisation = this.orgOrganisationMapper.selectByUserId(userId);
		
		if(null != orgOrganisation){
			// Both organisation queries are keyed by the organisation's autoCode, not its id.
			String orgAutoCode = orgOrganisation.getAutoCode();
			// 3.通过机构ID权限查询
			List<AuthPermission> authByOrgOnly = this.authPermissionMapper.selectPersByOrgOnly(orgAutoCode);
			if(null != authByOrgOnly && !authByOrgOnly.isEmpty()){
				authPermissions.addAll(authByOrgOnly);
			}
			
			// 4.通过机构全部全部权限查询
			List<AuthPermission> authByOrgUp = this.authPermissionMapper.selectPersByOrgUp(orgAutoCode);
			if(null != authByOrgUp && !authByOrgUp.isEmpty()){
				authPermissions.addAll(authByOrgUp);
			}
		}
		
		return authPermissions;
	}

	@Override
	public List<OrgUser> getUsersByPermis(String permission) {
		
		List<OrgUser> users = new ArrayList<OrgUser>();
		
		// 1.通过权限Code本身查询
		List<OrgUser> usersWithSelf = this.authPermissionMapper.selectUsersByPermisWithSelf(permission);
		// userIds is shared by all three steps, so a user keeps the position of the first query
		// that found them and later matches are dropped. A user returned by both the self and the
		// organisation queries appears once, in the self block.
		Set<Long> userIds = new HashSet<Long>();
		if(null != usersWithSelf && !usersWithSelf.isEmpty()){
			for(OrgUser user : usersWithSelf){
				if(!userIds.contains(user.getUserId())){
					users.add(user);
					userIds.add(user.getUserId());
				}
			}
		}
		
		// 2.通过权限机构配置查询
		List<OrgUser> usersWithOrgOnly = this.authPermissionMapper.selectUsersByPermisWithOrgOnly(permission);
		if(null != usersWithOrgOnly && !usersWithOrgOnly.isEmpty()){
			for(OrgUser user : usersWithOrgOnly){
				if(!userIds.contains(user.getUserId())){
					users.add(user);
					userIds.add(user.getUserId());
				}
			}
		}
		
		// 3.通过权限机构及上级机构查询
		List<OrgUser> usersWithOrgUp = this.authPermissionMapper.selectUsersByPermisWithOrgUp(permission);
		if(null != usersWithOrgUp && !usersWithOrgUp.isEmpty()){
			for(OrgUser user : usersWithOrgUp){
				if(!userIds.contains(user.getUserId())){
					users.add(user);
					userIds.add(user.getUserId());
				}
			}
		}
		
		return users;
	}

}
