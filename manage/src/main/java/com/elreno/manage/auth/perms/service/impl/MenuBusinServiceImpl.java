/*
 * Turns a user's menus from AuthMenuService into MenuRspBo responses for the interface layer. It
 * copies fields one by one, picks the English name by request locale, and then sorts the list by
 * depth and order.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.service.AuthMenuService;
import com.elreno.manage.intfce.auth.bo.MenuRspBo;
import com.elreno.manage.intfce.auth.service.MenuBusinService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuBusinServiceImpl implements MenuBusinService {

	@Autowired
	private AuthMenuService authMenuService;
	
	/**
	 * 
	 * 查询用户功能权限
	 *
	 * @param userIdReq
	 * @return 
	 */
	@Override
	public List<MenuRspBo> queryUserMenuPers(BaseReq userIdReq) {
		List<AuthMenu> userMenuPers = this.authMenuService.getUserMenuPers(userIdReq.getUserId());

		List<MenuRspBo> menuInfos = new ArrayList<>();
		for (AuthMenu authMenu : userMenuPers) {
			MenuRspBo menuInfo = new MenuRspBo();
			
			menuInfo.setAutoId(authMenu.getAutoId());
			menuInfo.setParentId(authMenu.getParentId());
			menuInfo.setDeep(authMenu.getDeep());
			menuInfo.setOrderId(authMenu.getOrderId());
			menuInfo.setMenuName(authMenu.getMenuName());
			menuInfo.setMenuCode(authMenu.getMenuCode());
			menuInfo.setMenuIcon(authMenu.getMenuIcon());
			menuInfo.setMenuCss(authMenu.getMenuCss());
			menuInfo.setMenuUrl(authMenu.getMenuUrl());
			menuInfo.setUpdateUid(authMenu.getUpdateUid());
			menuInfo.setUpdateTm(authMenu.getUpdateTm());
			menuInfo.setDisFlag(authMenu.getDisFlag());
			
			// Locale.equals compares language, country and variant, so only a locale equal to
			// Locale.ENGLISH, not one such as en_US, swaps in menuNameEn. The English name
			// replaces the other name even when it is null.
			if(Locale.ENGLISH.equals(userIdReq.getLocale())){
				menuInfo.setMenuName(authMenu.getMenuNameEn());
			}
			
			menuInfos.add(menuInfo);
		}

		// 排序
		menuInfos = ascSortByDeepAndOrderId(menuInfos);
		
		return menuInfos;
	}
	
	/**
	 * 
	 * 根据深度和顺序id对资源进行排序
	 *
	 * @param menuInfos
	 * @return 
	 */
	private List<MenuRspBo> ascSortByDeepAndOrderId(List<MenuRspBo> menuInfos){
		// Lists of size 0 or 1 need no sorting and are returned as given.
		if(null == menuInfos){
			return menuInfos;
		}else if(menuInfos.size() == 1){
			return menuInfos;
		}
		
		MenuRspBo temp;  
		// An in-place bubble sort, ascending by deep and then by orderId within the same depth. It
		// swaps only on a strictly greater key, so equal entries keep their order. For (deep 2,
		// order 1), (1, 3), (1, 2) the result is (1, 2), (1, 3), (2, 1).
		for (int i = 0; i < menuInfos.size(); i++) {  
			for (int j = 0; j < menuInfos.size()-1-i; j++) { 
				if(menuInfos.get(j).getDeep().intValue() > menuInfos.get(j+1).getDeep().intValue()){
					temp = menuInfos.get(j);
					menuInfos.set(j, menuInfos.get(j+1));
					menuInfos.set(j+1, temp);
				}else if(menuInfos.get(j).getDeep().intValue() == menuInfos.get(j+1).getDeep().intValue()
						&& menuInfos.get(j).getOrderId().intValue() > menuInfos.get(j+1).getOrderId().intValue()){
					temp = menuInfos.get(j);
					menuInfos.set(j, menuInfos.get(j+1));
					menuInfos.set(j+1, temp);
				}
			}
		}  
		
		return menuInfos;
	}

}
