/*
 * Manages role records: paged search, creation and update with unique names, and deletion blocked
 * while a role is in use. Usage is checked through the distribution mapper and the admin-role
 * mapper, and each write runs in a transaction.
 */
package com.elreno.manage.auth.role.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.auth.role.dao.AuthRoleAdmMapper;
import com.elreno.manage.auth.role.dao.AuthRoleMapper;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.auth.role.service.AuthRoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthRoleServiceImpl implements AuthRoleService {
	@Autowired
	private AuthRoleMapper authRoleMapper;
	@Autowired
	private AuthDistributeMapper authDistributeMapper;
	@Autowired
	private AuthRoleAdmMapper authRoleAdmMapper;

	@Override
	public PageBo<AuthRole> queryRoles(PageBo<AuthRole> pageBo, String queryLike) {
		// The caller's paging is wrapped, filled with the query result and returned as the PageBo.
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authRoleMapper.queryRoles(queryLike,page);
		page.setRecords(dataList);
		return page;
	}

	@Override
	public PageBo<AuthRole> queryRoles(PageBo<AuthRole> pageBo, String queryLike, Long userId) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		// Same paging as above, with the search also narrowed by the given user id.
		List<AuthRole> dataList = authRoleMapper.queryRolesById(queryLike,userId,page);
		page.setRecords(dataList);
		return page;
	}

	@Transactional
	@Override
	public void addRole(AuthRole role) {
		// The name is checked before insert, and every new role gets sysFlag 0.
		int count=authRoleMapper.selectcount(role.getRolename());
		if(count > 0)
			throw new BusException("角色名称已存在");
		role.setSysFlag(0);
		authRoleMapper.insert(role);
	}

	@Transactional
	@Override
	public void updateRole(AuthRole role) {
		// An unknown id returns null here, and the setters below then throw NullPointerException.
		AuthRole r =authRoleMapper.selectByPrimaryKey(role.getAutoId());
		// Only name, description, update user and update time are copied onto the stored row; its
		// other columns keep their stored values in the full update.
		r.setRolename(role.getRolename());
		r.setDescrip(role.getDescrip());
		r.setUpdateUid(role.getUpdateUid());
		r.setUpdateTm(role.getUpdateTm());
		// The name check comes after copying but before the update, so a clash throws and nothing
		// is written.
		int count=authRoleMapper.selectcountByid(role.getRolename(),role.getAutoId());
		if(count > 0)
			throw new BusException("角色名称已存在");
			
		authRoleMapper.updateByPrimaryKey(r);
	}

	@Transactional
	@Override
	public void deleteRole(Long... roleIds) {
		// A null or empty id list is rejected before any count is read.
		if (roleIds == null || roleIds.length == 0)
			throw new BusException("角色不能为空");
		for (int i = 0; i < roleIds.length; i++) {
			// A role still assigned through distribution, or held as a management role, stops the
			// deletion with BusException.
			int counts = authDistributeMapper.queryCounts(roleIds[i]);
			if (counts > 0)
				throw new BusException("角色已被使用。不能删除");
			int counts1 = authRoleAdmMapper.queryCounts(roleIds[i]);
			if (counts1 > 0)
				throw new BusException("角色已被使用。不能删除");
			authRoleMapper.deleteByPrimaryKeys(roleIds);
		}
	}

	@Override
	public AuthRole getRoleById(Long roleId) {
		return authRoleMapper.selectByPrimaryKey(roleId);
	}
}
