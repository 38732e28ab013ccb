/*
 * Declares a lookup of the users who hold a permission, with the list wrapped in a ResultListRsp.
 */
package com.elreno.manage.intfce.auth.service;

import com.elreno.common.bo.ResultListRsp;
import com.elreno.manage.intfce.auth.bo.QueryUsersByPermisReqBo;
import com.elreno.manage.intfce.user.bo.UserRspBo;

public interface PermissionCombiService {
	ResultListRsp<UserRspBo> queryUsersByPermis(QueryUsersByPermisReqBo reqBo);
}
