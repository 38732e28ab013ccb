/*
 * Serializable record for a department: its ID, name and the ID of the organization above it,
 * carried with plain accessors.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: 部门PO
 */
public class DeptPO implements Serializable {

	private static final long serialVersionUID = 513278161786704967L;

	/** 部门ID */
	private Long autoId;
	/** 部门名称 */
	private String title;
	/** 上级机构ID */
	private Long parentId;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * A null parent is stored and returned as is; nothing here checks that the parent exists or
	 * that no cycle forms.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

}
