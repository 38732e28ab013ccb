/*
 * Extends BaseReq with the login name used to look up one user; the name stays null until set.
 */
package com.elreno.manage.intfce.user.bo;

import com.elreno.common.bo.BaseReq;

/**
 * @Description: 按登录名查询用户请求BO
 */
public class GetUserByLoginNameReqBo extends BaseReq {

	private static final long serialVersionUID = 4716117678914037196L;

	/** 登录名 */
	private String loginName;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

}
