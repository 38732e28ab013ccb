/*
 * Declares permission queries over the request types: one returns the requesting user's function
 * permissions, the other returns the users who hold a given permission.
 */
package com.elreno.manage.intfce.auth.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.auth.bo.PermissionRspBo;
import com.elreno.manage.intfce.auth.bo.QueryUsersByPermisReqBo;
import com.elreno.manage.intfce.user.bo.UserRspBo;

import java.util.List;

/**
 * @Description 功能权限查询服务接口
 */
public interface PermissionBusinService {
	/*
	 * 查询用户功能权限
	 */
	List<PermissionRspBo> queryUserPermissions(BaseReq reqBo);
	
	List<UserRspBo> queryUsersByPermis(QueryUsersByPermisReqBo reqBo);
}
