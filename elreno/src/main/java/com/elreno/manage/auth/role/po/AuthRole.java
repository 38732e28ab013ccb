/*
 * Holds one role as plain properties: ID, name, description, a system flag, and creator and
 * updater IDs and times. Each getter and setter only reads or writes its own field.
 */
package com.elreno.manage.auth.role.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 角色PO
 */
public class AuthRole implements Serializable {

	/**
	 * Fixed version number: changing it stops older JDK-serialized copies from deserializing.
	 */
	private static final long serialVersionUID = 7409983289150153979L;

	/** 自增ID */
	private Long autoId;
	/** 角色名称 */
	private String rolename;
	/** 描述 */
	private String descrip;
	/** 系统标识 */
	private Integer sysFlag;
	/** 创建用户 */
	private Long createUid;
	/** 创建时间 */
	private Date createTm;
	/** 更改用户 */
	private Long updateUid;
	/** 更改时间 */
	private Date updateTm;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	/**
	 * sysFlag is an Integer and may be null, so unboxing it without a check throws
	 * NullPointerException.
	 */
	public Integer getSysFlag() {
		return sysFlag;
	}

	public void setSysFlag(Integer sysFlag) {
		this.sysFlag = sysFlag;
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
