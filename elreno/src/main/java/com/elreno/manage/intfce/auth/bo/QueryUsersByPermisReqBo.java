/*
 * Extends BaseReq with one permission string to look users up by; the string stays null until set.
 */
package com.elreno.manage.intfce.auth.bo;

import com.elreno.common.bo.BaseReq;

/**
 * @Description: 按权限查询用户请求BO
 */
public class QueryUsersByPermisReqBo extends BaseReq {

	private static final long serialVersionUID = 5244636824593887916L;

	/** 权限标识 */
	private String permission;

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

}
