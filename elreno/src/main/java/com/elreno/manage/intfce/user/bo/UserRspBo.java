/*
 * Extends OrgUser with a department name and a job name, so a user response carries both names
 * alongside what OrgUser holds.
 */
package com.elreno.manage.intfce.user.bo;

import com.elreno.manage.org.user.po.OrgUser;

/**
 * @Description: 用户信息返回BO
 */
public class UserRspBo extends OrgUser {

	private static final long serialVersionUID = 2806623114497220336L;

	/** 部门名称 */
	private String deptName;
	/** 职位名称 */
	private String jobName;

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

}
