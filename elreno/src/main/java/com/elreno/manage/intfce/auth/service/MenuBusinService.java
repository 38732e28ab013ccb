package com.elreno.manage.intfce.auth.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.auth.bo.MenuRspBo;

import java.util.List;

/**
 * @Description 菜单权限查询服务接口
 */
public interface MenuBusinService{
	/**
	 * 查询用户菜单权限
	 */
    List<MenuRspBo> queryUserMenuPers(BaseReq reqBo) ;
}
