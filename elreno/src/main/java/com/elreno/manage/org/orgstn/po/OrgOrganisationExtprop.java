/*
 * Serializable holder for one extension field name and its value, tied to an organisation id.
 */
package com.elreno.manage.org.orgstn.po;

import java.io.Serializable;

public class OrgOrganisationExtprop implements Serializable{

	private static final long serialVersionUID = -5996421968318941881L;
	
	private Long orgId;
	private String extField;
	private String extFieldValue;
	public String getExtFieldValue() {
		return extFieldValue;
	}
	
	public Long getOrgId() {
		return orgId;
	}
	
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	
	public String getExtField() {
		return extField;
	}
	
	public void setExtField(String extField) {
		this.extField = extField;
	}
	
	public void setExtFieldValue(String extFieldValue) {
		// Trims surrounding whitespace when storing and keeps null as null; the other setters
		// store their values unchanged.
		this.extFieldValue = extFieldValue == null ? null : extFieldValue.trim();
	}	
	

}
