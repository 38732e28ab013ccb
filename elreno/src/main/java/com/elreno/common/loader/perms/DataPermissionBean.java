/*
 * Holds the data-permission scope that one resource code grants: a flag that lifts the
 * organisation limit, plus separate sets of organisation, company and user IDs. Being
 * Serializable, it can be cached or passed between processes. Nothing here links the flag to the
 * sets, so callers decide how to combine them.
 */
package com.elreno.common.loader.perms;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 数据授权信息
 *
 */
public class DataPermissionBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String resrcCode;//资源代码
    private boolean authorisedAll=false;//所有不受机构范围限制
    /**
     * Each set starts empty rather than null, so a new bean can be read and added to at once. A
     * setter may later replace the set, even with null.
     */
    private  Set<Long>  authorisedOrgIds  = new HashSet<Long>();//拥有权限的机构
    private  Set<Long>  authorisedCompIds  = new HashSet<Long>();//企业
    private  Set<Long>  authorisedUserIds  = new HashSet<Long>();//用户
    
    public DataPermissionBean() {}
    
    public DataPermissionBean(String resrcCode) {
    	this.resrcCode = resrcCode;
    }
    public boolean isAuthorisedAll() {
		return authorisedAll;
	}
	public void setAuthorisedAll(boolean authorisedAll) {
		this.authorisedAll = authorisedAll;
	}
	public String getResrcCode() {
        return resrcCode;
    }
    public void setResrcCode(String resrcCode) {
        this.resrcCode = resrcCode;
    }
    /**
     * 获取有权限的机构
     * @return 有权限机构ID集合
     */
    public Set<Long> getAuthorisedOrgIds() {
		// Returns the live set, not a copy, so adding IDs to it changes this bean.
		return authorisedOrgIds;
	}
    /**
     * 设置有权限的机构
     * @param authorisedOrgIds 机构ID集合
     */
	public void setAuthorisedOrgIds(Set<Long> authorisedOrgIds) {
		this.authorisedOrgIds = authorisedOrgIds;
	}
	
	public Set<Long> getAuthorisedUserIds() {
		return authorisedUserIds;
	}
	public Set<Long> getAuthorisedCompIds() {
		return authorisedCompIds;
	}
	public void setAuthorisedCompIds(Set<Long> authorisedCompIds) {
		this.authorisedCompIds = authorisedCompIds;
	}
	public void setAuthorisedUserIds(Set<Long> authorisedUserIds) {
		this.authorisedUserIds = authorisedUserIds;
	}
}
