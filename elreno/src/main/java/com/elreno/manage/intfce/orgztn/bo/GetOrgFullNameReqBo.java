/*
 * Request that extends BaseReq with a single source code, which selects the organisation whose
 * full name is wanted.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.common.bo.BaseReq;

public class GetOrgFullNameReqBo extends BaseReq {
	private static final long serialVersionUID = 2475548001598236721L;

	private String srcCode;

	public String getSrcCode() {
		return srcCode;
	}

	public void setSrcCode(String srcCode) {
		this.srcCode = srcCode;
	}
	

}
