/*
 * Wraps the user-by-permission query in a ResultListRsp, turning exceptions into an error status
 * instead of letting them propagate.
 */
package com.elreno.manage.auth.perms.service.impl;

import com.elreno.common.bo.ResultListRsp;
import com.elreno.common.exception.BusException;
import com.elreno.manage.intfce.auth.bo.QueryUsersByPermisReqBo;
import com.elreno.manage.intfce.auth.service.PermissionBusinService;
import com.elreno.manage.intfce.auth.service.PermissionCombiService;
import com.elreno.manage.intfce.user.bo.UserRspBo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionCombiServiceImpl implements PermissionCombiService {

	@Autowired
	private PermissionBusinService permissionBusinService;
	
	@Override
	public ResultListRsp<UserRspBo> queryUsersByPermis(QueryUsersByPermisReqBo reqBo) {
		ResultListRsp<UserRspBo> rsp = new ResultListRsp<UserRspBo>();
		
		try{
			List<UserRspBo> users = this.permissionBusinService.queryUsersByPermis(reqBo);
			rsp.setRows(users);
			rsp.setStatus("success");
		}catch(BusException e){
			rsp.setStatus("error");
			rsp.setMessage(e.getMessage());
		}
		catch(Exception e){
			rsp.setStatus("error");
			rsp.setMessage("系统繁忙请稍后再试");
			
			e.printStackTrace();
		}
		
		return rsp;
	}

	
}
