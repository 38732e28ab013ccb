/*
 * Request that extends BaseReq with a list of source codes, so that the full names of several
 * organisations can be asked for at once.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.common.bo.BaseReq;

import java.util.List;

public class GetOrgFullNamesReqBo extends BaseReq {
	
	private static final long serialVersionUID = 1775950382334472885L;

	private List<String> srcCodes;

	public List<String> getSrcCodes() {
		return srcCodes;
	}

	public void setSrcCodes(List<String> srcCodes) {
		this.srcCodes = srcCodes;
	}
	

}
