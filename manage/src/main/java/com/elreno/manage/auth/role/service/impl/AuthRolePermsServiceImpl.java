/*
 * Reads and replaces a role's menu and permission assignments. saveConfig deletes the role's
 * existing menu and permission links, then rebuilds them in one batch. Menu rows are flagged 1 and
 * permission rows are flagged 2, all inside one transaction.
 */
package com.elreno.manage.auth.role.service.impl;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.role.dao.AuthRolePermsMapper;
import com.elreno.manage.auth.role.po.AuthRolePerms;
import com.elreno.manage.auth.role.service.AuthRolePermsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthRolePermsServiceImpl implements AuthRolePermsService {
	@Autowired
	private AuthRolePermsMapper authRolePermsMapper;
	
	@Override
	public List<AuthMenu> getMenusByRole(Long roleId) {
		return authRolePermsMapper.selectMenusByRole(roleId);
	}

	@Override
	public List<AuthPermission> getPermsByRole(Long roleId) {
		return authRolePermsMapper.selectPermsByRole(roleId);
	}

	@Transactional
	@Override
	public void saveConfig(Long roleId, List<Long> menuIds, List<String> permsIds) {
		// Both deletes run before anything is built, so the new lists replace the old links
		// instead of being added to them.
		authRolePermsMapper.deleteRolePerms(roleId, null);
		authRolePermsMapper.deleteRoleMenu(roleId, null);
		List<AuthRolePerms> res = new ArrayList<AuthRolePerms>();
		if(menuIds != null) {
			for(Long menuId : menuIds) {
				AuthRolePerms re = new AuthRolePerms();
				re.setMenuId(menuId);
				re.setRoleId(roleId);
				// Flag 1 marks a menu link: the row carries a menu id and no permission authority.
				re.setRelFlag(1);
				res.add(re);
			}
		}
		
		if(permsIds != null) {
			for(String permId : permsIds) {
				AuthRolePerms re = new AuthRolePerms();
				re.setPermAuthority(permId);
				re.setRoleId(roleId);
				// Flag 2 marks a permission link, stored by its authority string rather than a
				// numeric id.
				re.setRelFlag(2);
				res.add(re);
			}
		}
		// With both lists null or empty only the deletes run, leaving the role with no new links.
		if(!res.isEmpty()) {
			authRolePermsMapper.insertMulti(res);
		}
	}

}
