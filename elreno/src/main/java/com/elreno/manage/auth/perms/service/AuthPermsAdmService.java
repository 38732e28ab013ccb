package com.elreno.manage.auth.perms.service;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;

import java.util.List;

/**
 * @Description: 领导权限分配Service服务
 */
public interface AuthPermsAdmService {
	
	/**
     * description:获取领导权限配置信息--功能菜单list
     * @param admUserId
     * @return List
     */
	public List<AuthMenu> getMenusByAdm(Long admUserId);
	
	/**
     * description:获取领导权限配置信息--功能权限list
     * @param admUserId
     * @return List
     */
	public List<AuthPermission> getPermsByAdm(Long admUserId);
	
	/**
     * description:保存领导权限配置信息
     * @param admUserId
     * @return void
     */
	public void saveConfig(Long admUserId, List<Long> menuIds, List<String> permIds);


}
