/*
 * Request bo holding lists of company ids and post codes, both starting empty and growing through
 * their add methods, on top of BasePageReq.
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
public class QueryUsersByPositionInCompsReqBo extends BasePageReq{
	
	private static final long serialVersionUID = 1L;
		
	private List<String> compIds = new ArrayList<String>();
	
	private List<String> postCodes = new ArrayList<String>();
	
	
	public void addCompIds(String compId){
		this.compIds.add(compId);
	}
	
	public void addPostCodes(String postCode){
		this.postCodes.add(postCode);
	}
	
	public List<String> getCompIds () {
		return compIds  ;
	}

	/**
	 * Replaces the whole company id list; if null is passed, a later addCompIds throws
	 * NullPointerException. postCodes has no matching setter.
	 */
	public void setCompIds (List<String> compIds) {
		this.compIds = compIds;
	}

	public List<String> getPostCodes () {
		return postCodes;
	}

}
