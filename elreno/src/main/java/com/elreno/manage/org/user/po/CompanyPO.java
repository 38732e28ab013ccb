/*
 * Serializable record for a company: its ID, its name and a multi-level organization code, with
 * plain accessors and no checks on any value.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: 公司PO
 */
public class CompanyPO implements Serializable {

	private static final long serialVersionUID = 2084015794351642548L;

	/** 公司ID */
	private Long autoId;
	/** 公司名称 */
	private String title;
	/** 机构代码(多级) */
	private String autoCode;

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
	 * The multi-level code is one opaque string here; this class neither splits nor validates its
	 * levels.
	 */
	public String getAutoCode() {
		return autoCode;
	}

	public void setAutoCode(String autoCode) {
		this.autoCode = autoCode;
	}

}
