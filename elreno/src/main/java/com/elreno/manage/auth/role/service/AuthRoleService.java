/*
 * Declares role operations: paged queries filtered by a key, and optionally also by a user id,
 * plus add, update, bulk delete by ids, and lookup by id.
 */
package com.elreno.manage.auth.role.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.auth.role.po.AuthRole;

public interface AuthRoleService {
	PageBo<AuthRole> queryRoles(PageBo<AuthRole> page,String key);
	void addRole(AuthRole r);
	void updateRole(AuthRole r);
	void deleteRole(Long...autoIds);
	AuthRole getRoleById(Long roleId);
	PageBo<AuthRole> queryRoles(PageBo<AuthRole> page, String key,Long userId);
}
