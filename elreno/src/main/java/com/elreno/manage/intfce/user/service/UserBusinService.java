/*
 * Declares user lookups by login name, by one id in a BaseReq, and by an id list, which is
 * returned either as a list or as a map keyed by Long user id.
 */
package com.elreno.manage.intfce.user.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.user.bo.GetUserByLoginNameReqBo;
import com.elreno.manage.intfce.user.bo.QueryUsersByIDSReqBo;
import com.elreno.manage.intfce.user.bo.UserRspBo;

import java.util.List;
import java.util.Map;

public interface UserBusinService {
	
	/**
	 * <p>查询用户信息</p>
	 * @param req
	 * @return
	 */
	UserRspBo getUserByLoginName (GetUserByLoginNameReqBo req);
	
	UserRspBo getUserByUserId (BaseReq req);
	
	List<UserRspBo> getUserByUserIds (QueryUsersByIDSReqBo req);
	
	Map<Long, UserRspBo> getUserByIdsMap (QueryUsersByIDSReqBo req);
}
