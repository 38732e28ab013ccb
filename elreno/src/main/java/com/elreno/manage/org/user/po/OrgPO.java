/*
 * Serializable pair that maps an internal organization ID to its external sync number, both held
 * unvalidated.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: 机构AWS编号PO
 */
public class OrgPO implements Serializable {

	private static final long serialVersionUID = 3848760769367252051L;

	/** 机构ID */
	private Long orgId;
	/** AWS编号 */
	private String awsId;

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getAwsId() {
		return awsId;
	}

	public void setAwsId(String awsId) {
		this.awsId = awsId;
	}

}
