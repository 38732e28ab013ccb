/*
 * Returns one permission's authority, description, menu ID and title as plain properties, the same
 * four fields that AuthPermission and PermissionBean hold.
 */
package com.elreno.manage.intfce.auth.bo;

import java.io.Serializable;

/**
 * @Description: 功能权限返回BO
 */
public class PermissionRspBo implements Serializable {

	private static final long serialVersionUID = 7320584731920061306L;

	/** 权限标识 */
	private String authority;
	/** 描述 */
	private String descrip;
	/** 菜单ID */
	private Long menuId;
	/** 权限名称 */
	private String title;

	public String getAuthority() {
		return authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	/**
	 * menuId is a Long and may be null until it is set.
	 */
	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
