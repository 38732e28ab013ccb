/*
 * Holds one permission as plain properties: authority, menu ID, title and description, the same
 * four fields that PermissionBean and PermissionRspBo carry.
 */
package com.elreno.manage.auth.perms.po;

import java.io.Serializable;

/**
 * @Description: 权限PO
 */
public class AuthPermission implements Serializable {

	/**
	 * Fixed version number: changing it stops older JDK-serialized copies from deserializing.
	 */
	private static final long serialVersionUID = 2613423761041808512L;

	/** 权限标识 */
	private String authority;
	/** 菜单ID */
	private Long menuId;
	/** 权限名称 */
	private String title;
	/** 描述 */
	private String descrip;

	public String getAuthority() {
		return authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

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

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

}
