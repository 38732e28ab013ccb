/*
 * Reads and replaces the menus and permission points assigned to an administrator user through
 * AuthPermsAdmMapper. saveConfig first runs the mapper's two delete calls for the admin, then
 * writes one AuthPermsAdm row per menu id and per permission authority in a single insertMulti
 * call.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.manage.auth.perms.dao.AuthPermsAdmMapper;
import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.po.AuthPermsAdm;
import com.elreno.manage.auth.perms.service.AuthPermsAdmService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthPermsAdmServiceImpl implements AuthPermsAdmService {

	@Autowired
	private AuthPermsAdmMapper authPermsAdmMapper;
	
	@Override
	public List<AuthMenu> getMenusByAdm(Long userId) {
		return this.authPermsAdmMapper.selectMenusByAdm(userId);
	}

	@Override
	public List<AuthPermission> getPermsByAdm(Long userId) {
		return this.authPermsAdmMapper.selectPermsByAdm(userId);
	}

	@Override
	public void saveConfig(Long admUserId, List<Long> menuIds, List<String> permsIds) {
		this.authPermsAdmMapper.deleteAdmPerms(admUserId, null);
		this.authPermsAdmMapper.deleteAdmMenu(admUserId, null);
		
		List<AuthPermsAdm> res = new ArrayList<>();
		
		if(null != menuIds) {
			for(Long menuId : menuIds) {
				AuthPermsAdm re = new AuthPermsAdm();
				re.setMenuId(menuId);
				re.setAdmUserId(admUserId);
				// 1: 菜单关联
				re.setRelFlag(1);
				
				res.add(re);
			}
		}
		
		if(null != permsIds) {
			for(String permId : permsIds) {
				AuthPermsAdm re = new AuthPermsAdm();
				re.setPermAuthority(permId);
				re.setAdmUserId(admUserId);
				// 2: 权限点关联
				re.setRelFlag(2);
				
				res.add(re);
			}
		}
		
		// With both lists null or empty, the deletes still run and nothing is inserted.
		if(!res.isEmpty()) {
			this.authPermsAdmMapper.insertMulti(res);
		}
		
	}
}
