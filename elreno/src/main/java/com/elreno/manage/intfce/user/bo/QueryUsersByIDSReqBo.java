/*
 * Extends BaseReq with a list of user IDs, kept by reference as given and null until set.
 */
package com.elreno.manage.intfce.user.bo;

import com.elreno.common.bo.BaseReq;

import java.util.List;

/**
 * @Description: 批量查询用户请求BO
 */
public class QueryUsersByIDSReqBo extends BaseReq {

	private static final long serialVersionUID = 8608094243175704046L;

	/** 用户ID列表 */
	private List<Long> userIDs;

	public List<Long> getUserIDs() {
		return userIDs;
	}

	public void setUserIDs(List<Long> userIDs) {
		this.userIDs = userIDs;
	}

}
