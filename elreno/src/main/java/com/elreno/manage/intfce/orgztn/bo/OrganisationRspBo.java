/*
 * Extends the organisation row with an ID, a multi-level code, a full name, and a map of extension
 * properties for responses.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.manage.org.orgstn.po.OrgOrganisation;

import java.util.Map;

/**
 * @Description: 组织机构返回BO
 */
public class OrganisationRspBo extends OrgOrganisation {

	private static final long serialVersionUID = 7177127228457916101L;

	/** 机构ID */
	private Long orgId;
	/** 机构代码(多级) */
	private String srcCode;
	/** 机构全称 */
	private String orgFullName;
	/** 扩展属性 */
	private Map<String, Object> extProps;

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getSrcCode() {
		return srcCode;
	}

	public void setSrcCode(String srcCode) {
		this.srcCode = srcCode;
	}

	public String getOrgFullName() {
		return orgFullName;
	}

	public void setOrgFullName(String orgFullName) {
		this.orgFullName = orgFullName;
	}

	/**
	 * The map's values must themselves be serializable, or JDK serialization of the whole object
	 * fails with NotSerializableException. Its type matches what TransJsonAndMapUtil.jsonToMap
	 * returns.
	 */
	public Map<String, Object> getExtProps() {
		return extProps;
	}

	public void setExtProps(Map<String, Object> extProps) {
		this.extProps = extProps;
	}

}
