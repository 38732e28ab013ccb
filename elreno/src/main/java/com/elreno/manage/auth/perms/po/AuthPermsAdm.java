/*
 * Represents one row linking an administrator to a menu and a permission authority string, with a
 * flag that decides whether the link disables or grants.
 */
package com.elreno.manage.auth.perms.po;

import java.io.Serializable;

public class AuthPermsAdm implements Serializable {

	private static final long serialVersionUID = 7643703053893624888L;

	/** 自增ID */
	private Long autoId;

	/** 管理员ID **/
	private Long admUserId;

	/** 菜单ID **/
	private Long menuId;

	/** 权限标识 **/
	private String permAuthority;

	/** 关联类型 0：禁用，1：授权**/
	private Integer relFlag;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public Long getAdmUserId() {
		return admUserId;
	}

	public void setAdmUserId(Long admUserId) {
		this.admUserId = admUserId;
	}

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public String getPermAuthority() {
		return permAuthority;
	}

	public void setPermAuthority(String permAuthority) {
		this.permAuthority = permAuthority;
	}

	/**
	 * Boxed, so it is null until set, and unboxing it for a comparison would throw.
	 */
	public Integer getRelFlag() {
		return relFlag;
	}

	public void setRelFlag(Integer relFlag) {
		this.relFlag = relFlag;
	}

	@Override
	public String toString() {
		// Prints every field by name and shows unset ones as the text null, so log lines reveal
		// which fields were never filled.
		return "AuthPermsAdm [autoId=" + autoId + ", admUserId=" + admUserId + ", menuId=" + menuId
				+ ", permAuthority=" + permAuthority + ", relFlag=" + relFlag + "]";
	}

}
