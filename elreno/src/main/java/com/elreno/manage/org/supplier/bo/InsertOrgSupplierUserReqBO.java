/*
 * Serializable request bo of four plain strings passed to
 * OrgSupplierService.insertOrgSupplierUser.
 */
package com.elreno.manage.org.supplier.bo;

import java.io.Serializable;

public class InsertOrgSupplierUserReqBO implements Serializable{

	private static final long serialVersionUID = 7867500385259290556L;

	private String supplierName;//供应商名称
	
	private String supUserLoginName;//供应商用户登录名
	
	private String supEmpName;//供应商用户名称
	
	private String password;//供应商用户密码

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getSupUserLoginName() {
		return supUserLoginName;
	}

	public void setSupUserLoginName(String supUserLoginName) {
		this.supUserLoginName = supUserLoginName;
	}

	public String getSupEmpName() {
		return supEmpName;
	}

	public void setSupEmpName(String supEmpName) {
		this.supEmpName = supEmpName;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Like the other setters, it stores the value exactly as given, with no trimming or null
	 * check.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	
}
