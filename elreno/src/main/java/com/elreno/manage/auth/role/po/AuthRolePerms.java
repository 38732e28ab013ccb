/*
 * Records one role's link to either a menu or a permission point, with relFlag telling which;
 * every method only reads or writes one field.
 */
package com.elreno.manage.auth.role.po;

import java.io.Serializable;

/**
 * @Description: 角色权限PO
 */
public class AuthRolePerms implements Serializable {

	private static final long serialVersionUID = 3874604573881390301L;

	/** 自增ID */
	private Long autoId;
	/** 角色ID */
	private Long roleId;
	/** 菜单ID */
	private Long menuId;
	/** 权限标识 */
	private String permAuthority;
	/** 关联类型 1：菜单，2：权限点 */
	private Integer relFlag;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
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
	 * Nothing in this class ties relFlag to which of menuId or permAuthority is filled, so code
	 * that reads a row has to check relFlag itself.
	 */
	public Integer getRelFlag() {
		return relFlag;
	}

	public void setRelFlag(Integer relFlag) {
		this.relFlag = relFlag;
	}

}
