/*
 * Supplies the functional and data permissions that the PermissionLoader contract asks for by user
 * id. Functional permissions are copied from the user's permission records into loader beans. Data
 * permissions collect every role bound to the user directly or to the user's organisation, then
 * read those roles' data-scope rows. Each scope is turned into organisation ids, grouped into one
 * bean per resource code. The mappers are only read, and no state is kept between calls.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.exception.BusException;
import com.elreno.common.loader.perms.DataPermissionBean;
import com.elreno.common.loader.perms.PermissionBean;
import com.elreno.common.loader.perms.PermissionLoader;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.auth.group.dao.AuthGroupUserMapper;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.service.AuthPermissionService;
import com.elreno.manage.auth.role.dao.AuthRoleDataPermsMapper;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.auth.role.po.AuthRoleDataPerms;
import com.elreno.manage.auth.role.service.AuthRoleDataPermissionService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionLoaderServiceImpl implements PermissionLoader {
	@Autowired
	private AuthPermissionService authPermissionService;
	@Autowired
	private AuthDistributeMapper authDistributeMapper;
	@Autowired
	private AuthRoleDataPermsMapper roleDataPermsMapper;
	@Autowired
	private OrgUserService orgUserService;
	@Autowired
	private OrgOrganisationMapper organisationMapper;
	@Autowired
	private AuthGroupUserMapper authGroupUserMapper;
	
	@Override
	public List<PermissionBean> loadUserPermissions(Long userId) {
		List<AuthPermission> tmpList = authPermissionService.getUserPermissions(userId);

		// Stays null when the user has no permissions, so callers get null rather than an empty
		// list.
		List<PermissionBean> list = null;
		if (tmpList != null && tmpList.size() > 0) {
			list = new ArrayList<PermissionBean>();
			for (AuthPermission tmp : tmpList) {
				PermissionBean rs = new PermissionBean();
				// Properties are copied by matching name and type; a property present on only one
				// side keeps the bean's default.
				BeanUtils.copyProperties(tmp, rs);
				list.add(rs);
			}
		}
		return list;
	}
	
	@Override
	public List<DataPermissionBean> loadDataPermission(Long userId) {
		// A null id or an unknown user fails with BusException before any role lookup runs.
		if(userId == null)
			throw new BusException("非法操作");
		
		//用户数据
		OrgUser orgUser = orgUserService.selectByID(userId);
		if(orgUser==null)
			throw new BusException("非法操作");
		
		//查询用户及其组织绑定的所有角色
		Set<Long> roleIds = new HashSet<Long>();
		// Page 1 with a size of Integer.MAX_VALUE fetches every matching role in a single page.
		Page<AuthRole> page = new Page<AuthRole>(1,Integer.MAX_VALUE);
		List<AuthRole> userRoles = authDistributeMapper.selectRolesByUser(userId,page);
		if(userRoles!=null && !userRoles.isEmpty()) {
			for(AuthRole role: userRoles) {
				roleIds.add(role.getAutoId());
			}
		}
		
		// Roles bound to the organisation are found by its auto code; if the organisation row is
		// missing, only the user's direct roles count.
		OrgOrganisation org = organisationMapper.selectByID(orgUser.getOrgId());
		if(org!=null) {
			Page<Map<String,Object>> pageMap = new Page<Map<String,Object>>(1,Integer.MAX_VALUE);
			List<Map<String,Object>> orgRoles = authDistributeMapper.selectRolesByOrg(org.getAutoCode(), pageMap);
			if(orgRoles!=null && !orgRoles.isEmpty()) {
				for(Map<String,Object> role: orgRoles) {
					// The "roleId" value must be a Long for this cast; the set drops a role bound
					// both directly and through the organisation.
					roleIds.add((Long)role.get("roleId"));
				}
			}
		}
		
		Map<String,DataPermissionBean> dataPermisMaps = new HashMap<String,DataPermissionBean>();
		//根据角色列表查询所有数据权限设置
		if(!roleIds.isEmpty()) {
			// Runs only when at least one role was found, so a user with no roles gets an empty
			// list.
			List<AuthRoleDataPerms> roleDataPermisList = roleDataPermsMapper.selectByRolesAndResrcCode(roleIds.toArray(new Long[] {}),null);
			if(roleDataPermisList!=null && !roleDataPermisList.isEmpty()) {
				for(AuthRoleDataPerms dp : roleDataPermisList) {
					String resrcCode = dp.getResrcCode();
					DataPermissionBean dataPermisBean = dataPermisMaps.get(resrcCode);
					// The first row for a resource code creates its bean and records the user's
					// own id once. Later rows with the same code only add organisation ids, so
					// scopes from several roles are unioned.
					if(dataPermisBean==null) {
						dataPermisBean = new DataPermissionBean(resrcCode);
						dataPermisBean.getAuthorisedUserIds().add(userId);
						dataPermisMaps.put(resrcCode, dataPermisBean);
					}
					
					// A scope matching none of the five branches still leaves a bean holding the
					// user id, but no organisation ids.
					if(AuthRoleDataPermissionService.DataScope.Comp.getScope().equals(dp.getScope())) {
						//集团
						OrgOrganisation orgInfo = organisationMapper.selectByID(orgUser.getCompId());
						if(orgInfo!=null && orgInfo.getAutoCode()!=null) {
							//所属组织机构层级下的所有组织
							List<Map<Object,Object>> orgTrees = organisationMapper.selectTreeByOrgCode(orgInfo.getAutoCode());
							if(orgTrees != null && !orgTrees.isEmpty()) {
								for(Map<Object,Object> otherOrg : orgTrees) {
									dataPermisBean.getAuthorisedOrgIds().add((Long)otherOrg.get("id"));
								}
							}
						}
					}else if(AuthRoleDataPermissionService.DataScope.Enterprise.getScope().equals(dp.getScope())) {
						//企业,企业的层级
						OrgOrganisation orgInfo = organisationMapper.selectByID(orgUser.getCompId());
						if(orgInfo!=null && orgInfo.getAutoCode()!=null) {
							String autoCode = orgInfo.getAutoCode();
							// The number of "-" separated segments gives the depth, e.g. "A-B-C"
							// gives 3, which is passed with the code to the department tree query.
							String[] split = autoCode.split("-");
							//所属组织机构层级下的企业或部门组织
							List<Map<Object,Object>> orgTrees = organisationMapper.selectTreeDeptByOrgCode(autoCode,split.length);
							if(orgTrees != null && !orgTrees.isEmpty()) {
								for(Map<Object,Object> otherOrg : orgTrees) {
									dataPermisBean.getAuthorisedOrgIds().add((Long)otherOrg.get("id"));
								}
							}
						}
						//一级组织
						dataPermisBean.getAuthorisedOrgIds().add(orgUser.getCompId());
					}else if(AuthRoleDataPermissionService.DataScope.Dept.getScope().equals(dp.getScope())) {
						//部门
						dataPermisBean.getAuthorisedOrgIds().add(orgUser.getOrgId());
					}else if(AuthRoleDataPermissionService.DataScope.OthOrg.getScope().equals(dp.getScope())) {
						//指定其他组织
						String orgAutoCode = dp.getOrgAutoCode();
						// An auto code that matches no organisation adds nothing.
						OrgOrganisation otherOrg = organisationMapper.selectByAutoCode(orgAutoCode);
						if(otherOrg!=null) {
							dataPermisBean.getAuthorisedOrgIds().add(otherOrg.getAutoId());
						}
					}else if(AuthRoleDataPermissionService.DataScope.OthOrgTree.getScope().equals(dp.getScope())) {
						//指定其他组织的下级树层级
						String orgAutoCode = dp.getOrgAutoCode();
						//当前组织树下的所有组织
						List<Map<Object,Object>> orgTrees = organisationMapper.selectTreeByOrgCode(orgAutoCode);
						// This tree is rooted at the organisation named in the row, not at the
						// user's own organisation.
						if(orgTrees != null && !orgTrees.isEmpty()) {
							for(Map<Object,Object> otherOrg : orgTrees) {
								dataPermisBean.getAuthorisedOrgIds().add((Long)otherOrg.get("id"));
							}
						}
					}
				}
			}
		}
		
		// Order follows the HashMap, so it is not stable between calls.
		return new ArrayList<DataPermissionBean>(dataPermisMaps.values());
	}
}
