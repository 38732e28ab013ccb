/*
 * Request bo holding one company id and a growable list of post codes, on top of what it inherits
 * from BasePageReq.
 */
package com.elreno.manage.intfce.user.bo;

import com.elreno.common.bo.BasePageReq;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 作用描述:批量查询用户基本信息请求参数bo
 * </p>
 */
public class QueryUsersByPositionInCompReqBo extends BasePageReq{
	
	private static final long serialVersionUID = 1L;
		
	private String compId;
	/**
	 * Starts empty and has no setter, so it is filled through addPostCodes or through the list
	 * that getPostCodes returns.
	 */
	private List<String> postCodes = new ArrayList<String>();
	
	public void addPostCodes(String postCode){
		this.postCodes.add(postCode);
	}
	
	public String getCompId () {
		return compId  ;
	}

	public void setCompId (String compId) {
		this.compId = compId;
	}

	public List<String> getPostCodes () {
		return postCodes;
	}

}
