/*
 * Builds paged company and department lists and single-organisation responses. queryCompanys and
 * queryDepts each create a Page from the request's current page and page size, and pass it with a
 * name filter to OrgOrganisationMapper. They turn each returned column map into an
 * OrganisationRspBo, then copy the total page and record counts from that same Page once the query
 * has run. Department rows also get a full name from OrganisationBusinService, one call per row.
 * The id and source-code lookups delegate to the business service and wrap its result, while
 * selectOrganisationByID reads the mapper directly.
 */
package com.elreno.manage.org.orgstn.service.impl;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.bo.ResultBeanRsp;
import com.elreno.common.bo.ResultPageRsp;
import com.elreno.common.page.Page;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNameReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;
import com.elreno.manage.intfce.orgztn.bo.QueryDeptsReqBo;
import com.elreno.manage.intfce.orgztn.service.OrganisationBusinService;
import com.elreno.manage.intfce.orgztn.service.OrganisationCombiService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgCompanBo;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrganisationCombiServiceImpl implements OrganisationCombiService {


    @Autowired
    private OrganisationBusinService organisationBusinService;
    @Autowired
    private OrgOrganisationMapper organisationMapper;

    @Override
    public ResultPageRsp<OrganisationRspBo> queryCompanys(OrgCompanBo baseReq) {
        // The Page must be created here and passed to the mapper, because the totals set on the
        // response at the end are read from this same object.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(baseReq.getCurrentPage(), baseReq.getPageSize());
        List<Map<String, Object>> dataList = organisationMapper.queryCompanys(baseReq.getCompName(), page);
        List<OrganisationRspBo> rspBos = new ArrayList<>();

        // A null or empty result still yields a response whose rows list is empty rather than
        // null.
        if (dataList != null && !dataList.isEmpty()) {
            List<String> srcCodeList = new ArrayList<>();
            OrganisationRspBo bo = null;
            for (Map<String, Object> map : dataList) {
                bo = new OrganisationRspBo();
                // Rows are keyed by column name; auto_id must arrive as a Long and the other three
                // values as String, or the cast throws ClassCastException.
                bo.setCode((String) map.get("code"));
                bo.setOrgId((Long) map.get("auto_id"));
                bo.setSrcCode((String) map.get("auto_code"));
                bo.setTitle((String) map.get("title"));
                srcCodeList.add(bo.getSrcCode());
                rspBos.add(bo);
            }
        }

        ResultPageRsp<OrganisationRspBo> rsp = new ResultPageRsp<>();
        rsp.setRows(rspBos);
        rsp.setTotalPage(page.getTotalPage());
        rsp.setTotalRecord(page.getTotalRecord());
        return rsp;
    }

    @Override
    public ResultPageRsp<OrganisationRspBo> queryDepts(QueryDeptsReqBo deptsReqBo) {
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(deptsReqBo.getCurrentPage(), deptsReqBo.getPageSize());
        List<Map<String, Object>> dataList = organisationMapper.queryDepts(deptsReqBo.getDeptName(), page);
        List<OrganisationRspBo> rspBos = new ArrayList<>();

        if (dataList != null && !dataList.isEmpty()) {
            OrganisationRspBo bo = null;
            for (Map<String, Object> map : dataList) {
                bo = new OrganisationRspBo();
                bo.setCode((String) map.get("code"));
                bo.setOrgId((Long) map.get("auto_id"));
                bo.setSrcCode((String) map.get("auto_code"));
                bo.setTitle((String) map.get("title"));
                //获取部门全称
                GetOrgFullNameReqBo getOrgFullNameReqBo = new GetOrgFullNameReqBo();
                getOrgFullNameReqBo.setSrcCode(bo.getSrcCode());
                // This adds one service call per row, so a page of 20 departments makes 20
                // full-name lookups.
                OrganisationRspBo fullNameBo = organisationBusinService.getOrgFullName(getOrgFullNameReqBo);
                // A null lookup result leaves the full name null instead of failing the row.
                bo.setOrgFullName(fullNameBo == null ? null : fullNameBo.getOrgFullName());
                rspBos.add(bo);
            }
        }

        ResultPageRsp<OrganisationRspBo> rsp = new ResultPageRsp<>();
        rsp.setRows(rspBos);
        rsp.setTotalPage(page.getTotalPage());
        rsp.setTotalRecord(page.getTotalRecord());
        return rsp;
    }

    @Override
    public ResultBeanRsp<OrganisationRspBo> getOrganisationById(BaseReq baseReq) {
        OrganisationRspBo orgbo = organisationBusinService.getOrganisationById(baseReq);
        ResultBeanRsp<OrganisationRspBo> rsp = new ResultBeanRsp<>();
        // When nothing is found the row is left unset, so callers get a response with no row
        // rather than an error.
        if (orgbo != null) {
            rsp.setRow(orgbo);
        }
        return rsp;
    }

    @Override
    public ResultBeanRsp<OrganisationRspBo> getOrganisationBySrcCode(GetOrganisationBySrcCodeReqBo bySrcCodeReqBo) {
        OrganisationRspBo orgbo = organisationBusinService.getOrganisationBySrcCode(bySrcCodeReqBo);
        ResultBeanRsp<OrganisationRspBo> rsp = new ResultBeanRsp<>();
        // Unlike getOrganisationById, the row is set here even when the service returns null.
        rsp.setRow(orgbo);
        return rsp;
    }

	@Override
	public OrgOrganisation selectOrganisationByID(Long autoId) {
		return organisationMapper.selectByID(autoId);
	}
}
