/*
 * Extends the paged request with a department name filter, so the page number and size come from
 * BasePageReq.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.common.bo.BasePageReq;

/**
 * @Description: 部门查询请求BO
 */
public class QueryDeptsReqBo extends BasePageReq {

	private static final long serialVersionUID = 1781852736190915945L;

	/** 部门名称 */
	private String deptName;

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

}
