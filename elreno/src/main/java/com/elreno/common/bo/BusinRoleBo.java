/*
 * Serializable holder for a business role code, an optional display name and a flag for whether
 * the role is held. It has no no-argument constructor, so a code must always be given.
 */
package com.elreno.common.bo;

import java.io.Serializable;

/** 
 * @ClassName: BusinRoleBo 
 * @Description: 业务角色BO
 *  
 */
public class BusinRoleBo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** 业务角色代码 */
	private String businRoleCode;
	/** 业务角色名称 */
	private String businRoleName;
	/** 是否拥有该角色 */
	private boolean isHave;

	/**
	 * Name stays null and the held flag stays false until they are set.
	 */
	public BusinRoleBo(String businRoleCode){
		this.businRoleCode = businRoleCode;
	}
	
	public BusinRoleBo(String businRoleCode,String businRoleName){
		this.businRoleCode = businRoleCode;
		this.businRoleName = businRoleName;
	}
	
	public String getBusinRoleCode() {
		return businRoleCode;
	}
	public void setBusinRoleCode(String businRoleCode) {
		this.businRoleCode = businRoleCode;
	}
	public String getBusinRoleName() {
		return businRoleName;
	}
	public void setBusinRoleName(String businRoleName) {
		this.businRoleName = businRoleName;
	}
	public boolean isHave() {
		return isHave;
	}
	/**
	 * Bean-style naming: the property "have" is backed by the field isHave.
	 */
	public void setHave(boolean isHave) {
		this.isHave = isHave;
	}
	
}
