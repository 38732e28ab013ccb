/*
 * Adapts AuthPermissionService results into response objects for the interface layer. A user's
 * permissions become PermissionRspBo items and the holders of a permission become UserRspBo items,
 * in the order the service returns.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.exception.BusException;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.service.AuthPermissionService;
import com.elreno.manage.intfce.auth.bo.PermissionRspBo;
import com.elreno.manage.intfce.auth.bo.QueryUsersByPermisReqBo;
import com.elreno.manage.intfce.auth.service.PermissionBusinService;
import com.elreno.manage.intfce.user.bo.UserRspBo;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionBusinServiceImpl implements PermissionBusinService {

	@Autowired
	private AuthPermissionService authPermissionService;
	
	/**
	 * 
	 * 查询用户权限
	 *
	 * @param userIdReq
	 * @return 
	 */
	@Override
	public List<PermissionRspBo> queryUserPermissions(BaseReq userIdReq) {
		List<AuthPermission> userPermissions = this.authPermissionService.getUserPermissions(userIdReq.getUserId());
		List<PermissionRspBo> permsList = new ArrayList<PermissionRspBo>();
		
		// getUserPermissions always returns a list, so no null check is needed before the loop.
		for(AuthPermission perms :  userPermissions){
			PermissionRspBo rsp = new PermissionRspBo();
			rsp.setAuthority(perms.getAuthority());
			rsp.setDescrip(perms.getDescrip());
			rsp.setMenuId(perms.getMenuId());
			rsp.setTitle(perms.getTitle());
			
			permsList.add(rsp);
		}
		
		return permsList;
	}

	@Override
	public List<UserRspBo> queryUsersByPermis(QueryUsersByPermisReqBo reqBo) {
		
		// A null request or permission code raises BusException, whose message
		// PermissionCombiServiceImpl passes back to its caller.
		if(null == reqBo || null == reqBo.getPermission()){
			throw new BusException("非法操作");
		}
		
		List<OrgUser> users = this.authPermissionService.getUsersByPermis(reqBo.getPermission());
		List<UserRspBo> userRspList = new ArrayList<UserRspBo>();
		
		// An empty or null result gives an empty list, never null.
		if(null == users || users.isEmpty()){// 如果不存在满足条件的用户，则直接返回
			return userRspList;
		}
		
		for(OrgUser user : users){
			UserRspBo userRspBo = new UserRspBo();
			
			// Department and job names are set to null explicitly; only the user fields available
			// on OrgUser are filled.
			userRspBo.setDeptName(null);
			userRspBo.setEmpId(user.getEmpId());
			userRspBo.setJobName(null);
			userRspBo.setLoginname(user.getLoginname());
			userRspBo.setName(user.getName());
			userRspBo.setOrgId(user.getOrgId());
			userRspBo.setUserId(user.getUserId());
			
			userRspList.add(userRspBo);
		}
		return userRspList;
	}

}
