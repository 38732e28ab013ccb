/*
 * Declares organisation queries whose results are wrapped: paged company and department lists come
 * in ResultPageRsp, and single lookups by id or source code come in ResultBeanRsp.
 */
package com.elreno.manage.intfce.orgztn.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.bo.ResultBeanRsp;
import com.elreno.common.bo.ResultPageRsp;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;
import com.elreno.manage.intfce.orgztn.bo.QueryDeptsReqBo;
import com.elreno.manage.org.orgstn.po.OrgCompanBo;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;

public interface OrganisationCombiService {

	ResultPageRsp<OrganisationRspBo> queryCompanys (OrgCompanBo bo);

	ResultPageRsp<OrganisationRspBo> queryDepts(QueryDeptsReqBo bo);
	
	ResultBeanRsp<OrganisationRspBo> getOrganisationById(BaseReq req );
	
	ResultBeanRsp<OrganisationRspBo> getOrganisationBySrcCode(GetOrganisationBySrcCodeReqBo getOrganisationBySrcCodeReqBo);

	/**
	 * The only method here that takes a bare Long id and returns the OrgOrganisation persistence
	 * object without a wrapper.
	 */
	OrgOrganisation selectOrganisationByID(Long id);
	
}
