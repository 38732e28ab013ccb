/*
 * Serializable user record that joins login data with organization placement, role flags and
 * timestamps. Every field is a plain property with no defaults and no validation, so each boxed
 * flag and date is null until set. The user links to three organizations: its own, its company and
 * the one it administers. Each may differ, and nothing here keeps them consistent.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 用户PO
 */
public class OrgUser implements Serializable {

	private static final long serialVersionUID = 7727439657240927292L;

	/** 用户ID */
	private Long userId;
	/** 登录名 */
	private String loginname;
	/** 密码 */
	private String password;
	/** 姓名 */
	private String name;
	/** 人员ID */
	private Long empId;
	/** 所属机构ID */
	private Long orgId;
	/** 所属公司ID */
	private Long compId;
	/** 管理机构ID */
	private Long admOrgid;
	/** 管理员标识 0：普通用户，1：管理员 */
	private Integer admFlag;
	/** 删除标识 0：正常，1：删除 */
	private Integer delFlag;
	/** 禁用标识 0：启用，1：禁用 */
	private Integer disFlag;
	/** 兼职标识 1：兼职用户 */
	private Integer partTimeJob;
	/** 机构全称 */
	private String orgName;
	/** 创建时间 */
	private Date createTm;
	/** 更改时间 */
	private Date updateTm;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	/**
	 * The password is stored and returned exactly as set; this class applies no hashing or
	 * masking.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getEmpId() {
		return empId;
	}

	public void setEmpId(Long empId) {
		this.empId = empId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getCompId() {
		return compId;
	}

	public void setCompId(Long compId) {
		this.compId = compId;
	}

	/**
	 * The administered organization is kept separately from orgId, so a user can manage an
	 * organization other than the one they belong to.
	 */
	public Long getAdmOrgid() {
		return admOrgid;
	}

	public void setAdmOrgid(Long admOrgid) {
		this.admOrgid = admOrgid;
	}

	/**
	 * The flags are boxed Integers, so callers that unbox them must handle null. Only the values
	 * listed in each field comment are documented.
	 */
	public Integer getAdmFlag() {
		return admFlag;
	}

	public void setAdmFlag(Integer admFlag) {
		this.admFlag = admFlag;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getDisFlag() {
		return disFlag;
	}

	public void setDisFlag(Integer disFlag) {
		this.disFlag = disFlag;
	}

	/**
	 * Only the value 1 is documented, for a part-time user; any other value, including null, has
	 * no meaning stated here.
	 */
	public Integer getPartTimeJob() {
		return partTimeJob;
	}

	public void setPartTimeJob(Integer partTimeJob) {
		this.partTimeJob = partTimeJob;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * Both date getters return the stored Date object itself, so changing the returned value also
	 * changes this record.
	 */
	public Date getCreateTm() {
		return createTm;
	}

	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}

	public Date getUpdateTm() {
		return updateTm;
	}

	public void setUpdateTm(Date updateTm) {
		this.updateTm = updateTm;
	}

}
