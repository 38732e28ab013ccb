/*
 * Request that extends BaseReq with one source code, which identifies the organisation to look up.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.common.bo.BaseReq;

public class GetOrganisationBySrcCodeReqBo extends BaseReq {
	private static final long serialVersionUID = 1217873403382521891L;
	private String srcCode;

	public String getSrcCode() {
		return srcCode;
	}

	public void setSrcCode(String srcCode) {
		this.srcCode = srcCode;
	}
	
}
