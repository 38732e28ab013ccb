/*
 * Serializable response bo returned by insertOrgSupplierUser, carrying the supplier organisation
 * id as a String and the created user id as a Long.
 */
package com.elreno.manage.org.supplier.bo;

import java.io.Serializable;

public class InsertOrgSupplierUserRspBO implements Serializable{

	private static final long serialVersionUID = -2350567674721471651L;
	
	//供应商机构ID
	String supplierOrgId;

	//供应商用户ID
	Long userId;

	public String getSupplierOrgId() {
		return supplierOrgId;
	}

	public void setSupplierOrgId(String supplierOrgId) {
		this.supplierOrgId = supplierOrgId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	

}
