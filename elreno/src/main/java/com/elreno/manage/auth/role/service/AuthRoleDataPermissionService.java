/*
 * Declares the data-permission service for roles: it lists a role's permissions as maps, adds one
 * record, and deletes several records by id. The nested DataScope enum pairs each scope code with
 * its display label.
 */
package com.elreno.manage.auth.role.service;

import com.elreno.manage.auth.role.po.AuthRoleDataPerms;

import java.util.List;
import java.util.Map;

/**
 * 角色数据权限设置
 */
public interface AuthRoleDataPermissionService {
	public static enum DataScope{
		Dept("Dept", "本部门"),
		Enterprise("Enterprise", "本公司（包括子级）"),
		OthOrg("OthOrg","其它组织机构"),
		OthOrgTree("OthOrgTree","其它组织机构树（包括子级）"),
		Comp("Comp","本公司");
		
		
		private String scope;
		private String name;

		private DataScope(String scope, String name) {
			this.scope = scope;
			this.name = name;
		}

		public String getScope() {
			return scope;
		}

		public String getName() {
			return name;
		}
		
		/**
		 * Compares codes exactly and case-sensitively, so "Comp" gives Comp, while "comp", an
		 * unknown code or null gives null.
		 */
		public static DataScope getEnum(String scope) {
			if(scope==null) return null;
			for(DataScope d:DataScope.values()){
				if(d.getScope().equals(scope))return d;
			}
			return null;
		}
	}

	public List<Map<String, Object>> queryRoleDataPermissionsInMap(Long roleId);
	public void addRoleDataPermission(AuthRoleDataPerms p);
	public void delRoleDataPermission(Long...roleDataPermissionIds);
}
