/*
 * Serves the menu tree of the permissions module. Plain reads and updates go straight to
 * AuthMenuMapper. upMenu and downMenu move a menu among its siblings by swapping order values with
 * a neighbour. getUserMenuPers builds a user's menus from four sources in turn: the user, the
 * user's group, the user's organisation and the organisation-wide query. It looks up the
 * organisation code through OrgOrganisationMapper and folds each later source into the first
 * through addMenu, so a menu already collected is not added again.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.exception.BusException;
import com.elreno.manage.auth.perms.dao.AuthMenuMapper;
import com.elreno.manage.auth.perms.po.AuthMenu;
import com.elreno.manage.auth.perms.service.AuthMenuService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthMenuServiceImpl implements AuthMenuService {
	
	@Autowired
	private AuthMenuMapper authMenuMapper;
	
	@Autowired
	private OrgOrganisationMapper orgOrganisationMapper;
	
	/**
	 * 按编码排序输出所有菜单
	 */
	public List<AuthMenu> getAllMenusCodeSorted() {
		return authMenuMapper.selectAllMenusCodeSorted();
	}
	
	/**
	 * 查询一条记录
	 * @param autoId 菜单ID
	 */
	public AuthMenu selectUpByAutoId(Long autoId) {
		return authMenuMapper.selectUpByAutoId(autoId);
	}
	
	public int updateByAutoId(Map<String, Object> condition) throws BusException {
		return authMenuMapper.updateByAutoId(condition);
	}

	@Override
	public AuthMenu selectByAutoId(Long autoId) {
		return this.authMenuMapper.selectByAutoId(autoId);
	}


	/**
	 * 修改一条记录
	 * @param authMenu 功能菜单信息
	 */
	@Override
	@Transactional
	public void updateByID(AuthMenu authMenu) {
		// Sets the update time on the caller's object before the write, so the passed AuthMenu is
		// changed too; the order swaps below call the mapper directly and do not set it.
		authMenu.setUpdateTm(new Date());
		this.authMenuMapper.updateByID(authMenu);
	}

	@Override
	@Transactional(readOnly = true)
	public List<AuthMenu> selectTree() {
		return this.authMenuMapper.selectTree();
	}
	
	/**
	 * 上升菜单顺序
	 * @param autoId 当前ID
	 */
	@Override
	@Transactional
	public void upMenu(Long autoId) {
		// 查询当前功能信息
		AuthMenu currentMenu = this.selectByAutoId(autoId);
		
		// 查询上一顺序功能信息
		AuthMenu upMenu = this.authMenuMapper.selectUpMenuByID(currentMenu.getParentId(), currentMenu.getOrderId());
		// A null neighbour from the mapper for this parent and order leaves both menus as they
		// are.
		if (upMenu == null) {
			return;
		}
		
		// 修改当前功能顺序
		AuthMenu menuDept = new AuthMenu();
		menuDept.setAutoId(autoId);
		// Swaps order values. With the current menu at 5 and the neighbour at 3, the current menu
		// is written with 3 here and the neighbour with 5 below. Both writes run in one
		// transaction, so a runtime failure in the second rolls back the first.
		menuDept.setOrderId(upMenu.getOrderId());
		this.authMenuMapper.updateByID(menuDept);
		
		// 修改上一功能顺序
		menuDept = new AuthMenu();
		menuDept.setAutoId(upMenu.getAutoId());
		// currentMenu was read before the first write, so it still holds the old order value.
		menuDept.setOrderId(currentMenu.getOrderId());
		this.authMenuMapper.updateByID(menuDept);
	}
	
	/**
	 * 下降菜单顺序
	 * @param autoId 当前ID
	 */
	@Override
	@Transactional
	public void downMenu(Long autoId) {
		// 查询当前功能信息
		AuthMenu currentMenu = this.selectByAutoId(autoId);
		
		// 查询下一顺序功能信息
		AuthMenu downMenu = this.authMenuMapper.selectDownMenuByID(currentMenu.getParentId(), currentMenu.getOrderId());
		if (downMenu == null) {
			return;
		}
		
		// 修改当前功能顺序
		AuthMenu menuDept = new AuthMenu();
		menuDept.setAutoId(autoId);
		// Same swap as upMenu, using the neighbour the mapper returns in the other direction.
		menuDept.setOrderId(downMenu.getOrderId());
		this.authMenuMapper.updateByID(menuDept);
		
		// 修改下一功能顺序
		menuDept = new AuthMenu();
		menuDept.setAutoId(downMenu.getAutoId());
		menuDept.setOrderId(currentMenu.getOrderId());
		this.authMenuMapper.updateByID(menuDept);
	}

	/**
	 * 
	 * 查询用户功能权限
	 *
	 * @param userId
	 * @return 
	 */
	@Override
	public List<AuthMenu> getUserMenuPers(Long userId) {
		// The user's own menus go in first without checks; group and organisation results are
		// merged by autoId through addMenu.
		List<AuthMenu> authMenus = new ArrayList<AuthMenu>();
		
		// 1.通过用户ID权限查询
		List<AuthMenu> authByUserOnly = this.authMenuMapper.selectPersByUserId(userId);
		if(null != authByUserOnly && !authByUserOnly.isEmpty()){
			authMenus.addAll(authByUserOnly);
		}
		
		// 2.通过用户组全部全部权限查询
		List<AuthMenu> authByUserGroup = this.authMenuMapper.selectPersByUserGroup(userId);
		if(null != authByUserGroup && !authByUserGroup.isEmpty()){
			authMenus = addMenu(authMenus, authByUserGroup);
		}
		
		// 查询用户所属机构
		OrgOrganisation orgOrganisation = this.orgOrganisationMapper.selectByUserId(userId);
		
		// Without an organisation for the user, both organisation sources are skipped and only
		// user and group menus are returned.
		if(null != orgOrganisation){
			String orgAutoCode = orgOrganisation.getAutoCode();
			// 3.通过机构ID权限查询
			List<AuthMenu> authByOrgOnly = this.authMenuMapper.selectPersByOrgOnly(orgAutoCode);
			if(null != authByOrgOnly && !authByOrgOnly.isEmpty()){
				authMenus = addMenu(authMenus, authByOrgOnly);
			}
			
			// 4.通过机构全部全部权限查询
			List<AuthMenu> authByOrgUp = this.authMenuMapper.selectPersByOrgUp(orgAutoCode);
			if(null != authByOrgUp && !authByOrgUp.isEmpty()){
				authMenus = addMenu(authMenus, authByOrgUp);
			}
		}
		
		return authMenus;
	}
	
	/**
	 * 
	 * 把newAuthList数据中不存在于hasAuthList的数据加入hasAuthList中
	 *
	 * @param hasAuthList
	 * @param newAuthList
	 * @return 
	 */
	private static List<AuthMenu> addMenu(List<AuthMenu> hasAuthList, List<AuthMenu> newAuthList){
		
		// Ids are collected once from the list as it stands, so items appended in the loop below
		// are not checked against each other. With ids 1,2 held and new ids 2,3,3, the result
		// holds 1,2,3,3.
		List<Long> tmpHasAuth = new ArrayList<Long>();
		if(null != hasAuthList){
			for(AuthMenu am : hasAuthList){
				tmpHasAuth.add(am.getAutoId());
			}
		}
		
		if(null != hasAuthList && null != newAuthList){
			for(AuthMenu na : newAuthList){
				boolean hasNa = tmpHasAuth.contains(na.getAutoId());
				if(!hasNa){
					hasAuthList.add(na);
				}
			}
		}
		
		// The input list itself is changed and returned, which is why callers reassign authMenus
		// to the result.
		return hasAuthList;
	}
}
