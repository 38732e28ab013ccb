package com.elreno.common.loader.perms;

import java.util.List;

/**
 * Loads a user's permissions by user ID: menu permissions and data permissions.
 */
public interface PermissionLoader {

	/**
	 * 加载指定用户权限
	 * 
	 * @param userId 用户ID
	 * @return 用户权限列表
	 */
	public List<PermissionBean> loadUserPermissions(Long userId);
	
	/**
	 * 加载用户数据权限
	 * 
	 * @param userId 用户ID
	 * @return 用户数据权限列表
	 */
	public List<DataPermissionBean> loadDataPermission(Long userId);
}
