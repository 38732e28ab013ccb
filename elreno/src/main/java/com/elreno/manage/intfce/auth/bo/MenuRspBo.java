/*
 * Carries one menu entry back to callers as plain properties: tree position by parent ID, depth
 * and order, plus name, code, icon, style, URL, update details and disable flag. It has the same
 * fields as AuthMenu except the English menu name, so a copy between the two leaves that field
 * out.
 */
package com.elreno.manage.intfce.auth.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 菜单权限返回BO
 */
public class MenuRspBo implements Serializable {

	/**
	 * Fixed version number: changing it stops older JDK-serialized copies from deserializing.
	 */
	private static final long serialVersionUID = 5924434766133808935L;

	/** 自增ID */
	private Long autoId;
	/** 上级菜单ID */
	private Long parentId;
	/** 深度 */
	private Integer deep;
	/** 排序 */
	private Integer orderId;
	/** 菜单名称 */
	private String menuName;
	/** 菜单编码 */
	private String menuCode;
	/** 菜单图标 */
	private String menuIcon;
	/** 菜单样式 */
	private String menuCss;
	/** 菜单地址 */
	private String menuUrl;
	/** 更改用户 */
	private Long updateUid;
	/** 更改时间 */
	private Date updateTm;
	/** 禁用标识 */
	private Integer disFlag;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	/**
	 * parentId, deep, orderId and disFlag are wrappers, so each may be null when not filled, and
	 * unboxing a null throws NullPointerException.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getDeep() {
		return deep;
	}

	public void setDeep(Integer deep) {
		this.deep = deep;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuIcon() {
		return menuIcon;
	}

	public void setMenuIcon(String menuIcon) {
		this.menuIcon = menuIcon;
	}

	public String getMenuCss() {
		return menuCss;
	}

	public void setMenuCss(String menuCss) {
		this.menuCss = menuCss;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public Long getUpdateUid() {
		return updateUid;
	}

	public void setUpdateUid(Long updateUid) {
		this.updateUid = updateUid;
	}

	public Date getUpdateTm() {
		return updateTm;
	}

	public void setUpdateTm(Date updateTm) {
		this.updateTm = updateTm;
	}

	public Integer getDisFlag() {
		return disFlag;
	}

	public void setDisFlag(Integer disFlag) {
		this.disFlag = disFlag;
	}

}
