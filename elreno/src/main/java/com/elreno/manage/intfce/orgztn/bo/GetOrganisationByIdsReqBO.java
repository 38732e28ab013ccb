/*
 * Extends BaseReq with a list of organisation IDs. The setter keeps the list reference it is
 * given, and the field is null until set.
 */
package com.elreno.manage.intfce.orgztn.bo;

import com.elreno.common.bo.BaseReq;

import java.util.List;

/**
 * @Description: 批量查询机构请求BO
 */
public class GetOrganisationByIdsReqBO extends BaseReq {

	private static final long serialVersionUID = 7841205306045631412L;

	/** 机构ID列表 */
	private List<Long> orgIds;

	public List<Long> getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(List<Long> orgIds) {
		this.orgIds = orgIds;
	}

}
