/*
 * Assigns management roles to admin users and lists them in pages. Each role id is checked against
 * the role mapper before its link row is inserted through the admin-role mapper.
 */
package com.elreno.manage.auth.role.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.role.dao.AuthRoleAdmMapper;
import com.elreno.manage.auth.role.dao.AuthRoleMapper;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.auth.role.po.AuthRoleAdm;
import com.elreno.manage.auth.role.service.AuthRoleAdmService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthRoleAdmServiceImpl implements AuthRoleAdmService {
	@Autowired
	private AuthRoleAdmMapper authRoleAdmMapper;
	@Autowired
	private AuthRoleMapper authRoleMapper;

	@Override
	public PageBo<AuthRole> getRolesByUser(Long userId, PageBo<AuthRole> pageBo) {
		// The Page wraps the caller's paging, is passed to the mapper for the query, gets the
		// result rows, and is returned as the PageBo.
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authRoleAdmMapper.selectRolesByUser(userId,page);
		page.setRecords(dataList);
		return page;
	}

	@Override
	public PageBo<AuthRole> getAllRolesExpUser(Long userId, String queryStr,
			PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole>  dataList = authRoleAdmMapper.selectAllRolesExpUser(userId,queryStr,page);
		page.setRecords(dataList);
		return page;
	}

	@Transactional
	@Override
	public void saveAuthRoleAdm(List<Long> roleIds, String userId) {
		// The user id arrives as a String; Long.parseLong below throws NumberFormatException for
		// text that is not a number.
		if (userId == null ||  roleIds==null ||roleIds.isEmpty())
			throw new BusException("角色或组织机构不能为空");
		for (int i = 0; i < roleIds.size(); i++) {
			AuthRoleAdm authRole = new AuthRoleAdm();
			authRole.setRoleId(roleIds.get(i));
			authRole.setAdmUserid(Long.parseLong(userId));
			// A missing role throws before its link is inserted; a role id listed twice is
			// inserted twice.
			AuthRole role=authRoleMapper.selectByPrimaryKey(roleIds.get(i));
			if(role == null)
				throw new BusException("角色不存在");
			authRoleAdmMapper.insert(authRole);
		}

	}

	@Transactional
	@Override
	public void deleteRolesUser(Long[] roleIds) {
		
		// The array goes straight to the mapper's bulk delete under the parameter name roleIds.
		authRoleAdmMapper.deleteByPrimaryKeys(roleIds);
		
	}

}
