/*
 * Links one user to one group by their IDs and records who created the link and when; every method
 * only reads or writes one field.
 */
package com.elreno.manage.auth.group.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 用户与用户组关联PO
 */
public class AuthGroupUser implements Serializable {

	private static final long serialVersionUID = 256671149022223330L;

	/** 自增ID */
	private Long autoId;
	/** 用户组ID */
	private Long groupId;
	/** 用户ID */
	private Long userId;
	/** 创建用户 */
	private Long createUid;
	/** 创建时间 */
	private Date createTm;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	/**
	 * groupId and userId are Long wrappers, so either may be null until it is set.
	 */
	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getCreateUid() {
		return createUid;
	}

	public void setCreateUid(Long createUid) {
		this.createUid = createUid;
	}

	public Date getCreateTm() {
		return createTm;
	}

	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}

}
