/*
 * Extends the paged request with a company name filter; the page number and size come from
 * BasePageReq.
 */
package com.elreno.manage.org.orgstn.po;

import com.elreno.common.bo.BasePageReq;

/**
 * @Description: 公司查询BO
 */
public class OrgCompanBo extends BasePageReq {

	private static final long serialVersionUID = 1354619050671384225L;

	/** 公司名称 */
	private String compName;

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

}
