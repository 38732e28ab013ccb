package com.elreno.manage.auth.role.service;

import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.po.AuthPermission;

import java.util.List;

/**
 * @Description: 角色权限Service服务
 */
public interface AuthRolePermsService {

    /**
     * description:获取角色权限配置信息--功能菜单list
     *
     * @param roleId
     * @return List
     */
    public List<AuthMenu> getMenusByRole(Long roleId);

    /**
     * description:获取角色权限配置信息--功能权限list
     *
     * @param roleId
     * @return List
     */
    public List<AuthPermission> getPermsByRole(Long roleId);

    /**
     * description:保存角色权限配置信息
     *
     * @param roleId
     * @return void
     */
    public void saveConfig(Long roleId, List<Long> menuIds, List<String> permCodes);
}
