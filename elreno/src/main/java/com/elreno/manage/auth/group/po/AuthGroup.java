/*
 * Holds one user group as plain properties: an ID, a name, a description, and creator and updater
 * details. Each getter and setter only reads or writes its own field.
 */
package com.elreno.manage.auth.group.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 用户组PO
 */
public class AuthGroup implements Serializable {

	/**
	 * Fixed version number: JDK-serialized copies, the form RedisCacheServiceImpl stores, read
	 * back only while it stays the same.
	 */
	private static final long serialVersionUID = 1021279357013585400L;

	/** 自增ID */
	private Long autoId;
	/** 用户组名称 */
	private String groupname;
	/** 描述 */
	private String descrip;
	/** 创建用户 */
	private Long createUid;
	/** 创建用户名称 */
	private String createName;
	/** 创建时间 */
	private Date createTm;
	/** 更改用户 */
	private Long updateUid;
	/** 更改时间 */
	private Date updateTm;

	/**
	 * autoId is a Long and stays null until set, so unboxing it to a long before then throws
	 * NullPointerException.
	 */
	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public Long getCreateUid() {
		return createUid;
	}

	public void setCreateUid(Long createUid) {
		this.createUid = createUid;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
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
