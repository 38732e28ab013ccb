/*
 * Models one permission-distribution record that ties a role to a user, a user group or a
 * multi-level organisation code. A flag says whether it grants or forbids, and audit fields record
 * who created and changed it and when. All fields are boxed types or references with no initial
 * value, so each reads null until set.
 */
package com.elreno.manage.auth.distrbt.po;

import java.io.Serializable;
import java.util.Date;

public class AuthDistribute implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps instances written by one build readable by another, as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = -304896041503074105L;
	/** 自增ID */
	private Long autoId;
	/** 角色ID **/
	private Long roleId;
	/** 用户ID **/
	private Long userId;
	/** 用户组ID **/
	private Long groupId;
	/** 机构代码(多级) **/
	private String orgAutoCode;
	/** 分配：0:禁止 1：授权**/
	private Integer disFlag;
	/** 机构扩展标识 **/
	private Integer orgExtend;
	/** 创建用户 **/
	private Long createUid;
	/** 创建时间 **/
	private Date createTm;
	/** 更改用户 **/
	private Long updateUid;
	/** 更改时间 **/
	private Date updateTm;
	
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
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getGroupId() {
		return groupId;
	}
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}
	public String getOrgAutoCode() {
		return orgAutoCode;
	}
	public void setOrgAutoCode(String orgAutoCode) {
		this.orgAutoCode = orgAutoCode;
	}
	
	/**
	 * Returns null when never set, so unboxing it for a comparison against 0 or 1 would throw.
	 */
	public Integer getDisFlag() {
		return disFlag;
	}
	public void setDisFlag(Integer disFlag) {
		this.disFlag = disFlag;
	}
	
	public Integer getOrgExtend() {
		return orgExtend;
	}
	public void setOrgExtend(Integer orgExtend) {
		this.orgExtend = orgExtend;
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

}
