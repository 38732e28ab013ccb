/*
 * Declares read-only organisation lookups: single records by a BaseReq or by a source-system code,
 * batches by id list, full names, the parent record, and three yes/no membership checks. Every
 * method takes a request object rather than a raw id.
 */
package com.elreno.manage.intfce.orgztn.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNameReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNamesReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationByIdsReqBO;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;

import java.util.List;
import java.util.Map;

public interface OrganisationBusinService {
	
	/**
	 * <p>机构信息查询</p>
	 * @param req
	 * @return
	 */
	OrganisationRspBo getOrganisationById(BaseReq req );
	
	List<OrganisationRspBo> getOrganisationByIds(GetOrganisationByIdsReqBO getOrganisationByIdsReqBO );
	
	/**
	 * Takes the same input as getOrganisationByIds but returns a map keyed by Long organisation
	 * id, so callers can look results up by id instead of scanning a list.
	 */
	Map<Long, OrganisationRspBo> getOrganisationByIdsMap(GetOrganisationByIdsReqBO getOrganisationByIdsReqBO );
           
	/**
	 *  查找指定机构的详细信息,根据对方系统机构id，不考虑父层次关系 
	 * @param bySrcCodeReqBo
	 * @return
	 */
	OrganisationRspBo getOrganisationBySrcCode(GetOrganisationBySrcCodeReqBo bySrcCodeReqBo);
	
	
	/**
	 * 查找指定机构全名称 
	 * @param getOrgFullNameReqBo
	 * @return
	 */
	OrganisationRspBo getOrgFullName(GetOrgFullNameReqBo getOrgFullNameReqBo);
	
	/**
	 * 查找指定机构全名称 
	 * @param getOrgFullNamesReqBo
	 * @return
	 */
	Map<String,String> getOrgFullNames(GetOrgFullNamesReqBo getOrgFullNamesReqBo);

	/**
	 * isOrgBelongJHQ, isOrgBelongJCZ and isOrgBelongFHQ each take the same BaseReq and return a
	 * plain boolean rather than a response bo.
	 */
	boolean isOrgBelongJHQ(BaseReq baseReq);
	
	boolean isOrgBelongJCZ(BaseReq baseReq);	
	
	boolean isOrgBelongFHQ(BaseReq baseReq);
	
	/**
	 * 查询指定机构的父机构
	 * @param baseReq
	 * @return
	 */
	OrganisationRspBo getParentOrganisation(BaseReq baseReq);
}
