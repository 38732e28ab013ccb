/*
 * Exposes the employee fields of OrgEmploye unchanged, as a serializable response type.
 */
package com.elreno.manage.intfce.emp.bo;

import com.elreno.manage.org.emp.po.OrgEmploye;

import java.io.Serializable;

public class OrgEmployeRspBo extends OrgEmploye implements Serializable{
	private static final long serialVersionUID = 1L;
}
