/*
 * Turns organisation rows into OrganisationRspBo results for callers outside this module. It looks
 * organisations up by id or autoCode, fetches batches by id as a list or a map, and builds full
 * names. It also finds the parent and checks whether an organisation lies under one with a given
 * code. Full names come from getOrgFullName, which splits an autoCode into its ids, looks each one
 * up and joins the titles with "-"; the single lookups and getOrgFullNames both call it. Each
 * result copies same-named properties with BeanUtils, sets the renamed ones, and parses extJson
 * into extProps with fastjson.
 */
package com.elreno.manage.org.orgstn.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNameReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNamesReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationByIdsReqBO;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;
import com.elreno.manage.intfce.orgztn.service.OrganisationBusinService;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织机构业务处理
 *
 */
@Service
public class OrganisationBusinServiceImpl
        implements OrganisationBusinService {
    @Autowired
    private OrgOrganisationMapper organisationMapper;

    /**
     * 根据组织机构id 查询组织机构信息
     * @param baseReq
     * @return
     */
    @Override
    public OrganisationRspBo getOrganisationById(BaseReq baseReq) {
        // A missing id or row gives null rather than an exception.
        if (baseReq.getLongId() == null) {
            return null;
        }
        OrgOrganisation org = organisationMapper.selectByID(baseReq.getLongId());
        if(org == null){
            return null;
        }
        OrganisationRspBo bo = new OrganisationRspBo();
        // copyProperties fills properties whose names match; orgId and srcCode are set from autoId
        // and autoCode, whose names differ.
        BeanUtils.copyProperties(org, bo);
        bo.setCode(org.getCode());
        bo.setOrgId(org.getAutoId());
        bo.setSrcCode(org.getAutoCode());
        bo.setTitle(org.getTitle());
        bo.setParentId(org.getParentId());
        // The full-name request is derived from the incoming request and carries only the srcCode.
        // fullNameBo is null when the row's autoCode is blank.
        GetOrgFullNameReqBo getOrgFullNameReqBo = baseReq.newReqBO(GetOrgFullNameReqBo.class);
        getOrgFullNameReqBo.setSrcCode(org.getAutoCode());
        OrganisationRspBo fullNameBo = getOrgFullName(getOrgFullNameReqBo);
        bo.setOrgFullName(fullNameBo == null ? null : fullNameBo.getOrgFullName());
        String extJson = org.getExtJson();
        // extProps stays unset when extJson is blank; otherwise every key in the JSON is kept, not
        // only the contact fields.
        if (StringUtils.isNoneBlank(extJson)) {
            Map mapObj = JSONObject.parseObject(extJson, Map.class);
            bo.setExtProps(mapObj);
        }
        return bo;
    }

    /**
     *  根据组织id列表批量获取组织机构信息，并解析扩展属性
     * @param getOrganisationByIdsReqBO
     * @return
     */
    public List<OrganisationRspBo> getOrganisationByIds(GetOrganisationByIdsReqBO getOrganisationByIdsReqBO) {
        // A null request or an empty id list gives null, not an empty list.
        if(getOrganisationByIdsReqBO == null || getOrganisationByIdsReqBO.getOrgIds() == null || getOrganisationByIdsReqBO.getOrgIds().isEmpty()) {
            return null;
        }
        // One query covers all ids, and ids with no row are simply absent from the result. Unlike
        // getOrganisationById, these results get no srcCode or full name set explicitly.
        List<OrgOrganisation> orgs = organisationMapper.OrganisationByIds(getOrganisationByIdsReqBO.getOrgIds());
        List<OrganisationRspBo> list = new ArrayList<>();
        for (OrgOrganisation orgOrganisation : orgs) {
            OrganisationRspBo organisationRspBo = new OrganisationRspBo();
            BeanUtils.copyProperties(orgOrganisation, organisationRspBo);
            organisationRspBo.setOrgId(orgOrganisation.getAutoId());
            organisationRspBo.setCode(orgOrganisation.getCode());
            organisationRspBo.setTitle(orgOrganisation.getTitle());
            organisationRspBo.setRegionId(orgOrganisation.getRegionId());
            String extJson = orgOrganisation.getExtJson();
            if (StringUtils.isNoneBlank(extJson)) {
                Map mapObj = JSONObject.parseObject(extJson, Map.class);
                organisationRspBo.setExtProps(mapObj);
            }
            list.add(organisationRspBo);
        }
        return list;
    }
    
    /**
     * 根据组织id列表批量获取组织机构信息map
     * @param getOrganisationByIdsReqBO
     * @return 结果集
     */
    public Map<Long,OrganisationRspBo> getOrganisationByIdsMap(GetOrganisationByIdsReqBO getOrganisationByIdsReqBO) {
    	// Unlike getOrganisationByIds, empty input gives an empty map; entries are keyed by orgId,
    	// so a repeated id keeps the last result.
    	List<OrganisationRspBo> organisationRspBos = getOrganisationByIds(getOrganisationByIdsReqBO);
    	Map<Long,OrganisationRspBo> map = new HashMap<>();
    	if(organisationRspBos != null && organisationRspBos.size()>0) {
    		for (OrganisationRspBo bo :organisationRspBos) {
				map.put(bo.getOrgId(), bo);
			}
    	}
    	return map;
    }


    /**
     * 根据 autoCode 查询组织机构
     * @param bySrcCodeReqBo
     * @return
     */
    @Override
    public OrganisationRspBo getOrganisationBySrcCode(GetOrganisationBySrcCodeReqBo bySrcCodeReqBo) {

        // Same mapping as getOrganisationById, but the row is found by autoCode, and the full-name
        // request is created directly rather than derived from an incoming request.
        OrgOrganisation org = organisationMapper.selectByAutoCode(bySrcCodeReqBo.getSrcCode());
        if(org == null){
            return null;
        }
        OrganisationRspBo bo = new OrganisationRspBo();
        BeanUtils.copyProperties(org, bo);
        bo.setCode(org.getCode());
        bo.setOrgId(org.getAutoId());
        bo.setSrcCode(org.getAutoCode());
        bo.setTitle(org.getTitle());
        GetOrgFullNameReqBo getOrgFullNameReqBo = new GetOrgFullNameReqBo();
        getOrgFullNameReqBo.setSrcCode(org.getAutoCode());
        OrganisationRspBo fullNameBo = getOrgFullName(getOrgFullNameReqBo);
        bo.setOrgFullName(fullNameBo == null ? null : fullNameBo.getOrgFullName());
        String extJson = org.getExtJson();
        if (StringUtils.isNoneBlank(extJson)) {
            Map mapObj = JSONObject.parseObject(extJson, Map.class);
            bo.setExtProps(mapObj);
        }
        return bo;
    }

    /**
     *  根据源编码（autoCode） 查询组织机构全名
     * @param getOrgFullNameReqBo
     * @return
     */
    @Override
    public OrganisationRspBo getOrgFullName(GetOrgFullNameReqBo getOrgFullNameReqBo) {
        if (getOrgFullNameReqBo == null) {
            return null;
        }
        String srcCode = getOrgFullNameReqBo.getSrcCode();

        if(StringUtils.isBlank(srcCode)){
            return null;
        }

        // Each id in the code is looked up on its own, root first. Example: "1-5-12-" splits to
        // "1", "5", "12" and gives "Root-Dept-Team"; an id with no row contributes "NULL". Unlike
        // queryOrgFullName in OrgOrganisationServiceImpl, the root's title is kept. A segment that
        // is not a number makes Long.valueOf throw NumberFormatException.
        String[] autoIds = srcCode.split("-");
        StringBuilder orgFullName = new StringBuilder();

        for (String autoId : autoIds) {
            OrgOrganisation organisation = organisationMapper.selectByID(Long.valueOf(autoId));
            orgFullName.append((organisation == null?"NULL":organisation.getTitle())).append("-");
        }
        // This removes the trailing "-". The check matters when the code consists only of "-",
        // which splits to no ids and yields an empty name.
        if (orgFullName.length() > 0) {
            orgFullName.deleteCharAt(orgFullName.length() - 1);
        }
        OrganisationRspBo bo = new OrganisationRspBo();
        bo.setOrgFullName(orgFullName.toString());
        return bo;
        
    }

    /**
     * 批量组织机构全称获取
     * @param getOrgFullNamesReqBo
     * @return
     */
	public Map<String, String> getOrgFullNames(GetOrgFullNamesReqBo getOrgFullNamesReqBo) {
		// A null request or an empty code list gives null rather than an empty map.
		if(getOrgFullNamesReqBo == null || getOrgFullNamesReqBo.getSrcCodes() == null || getOrgFullNamesReqBo.getSrcCodes().isEmpty()) {
			return null;
		}
		Map<String, String> result = new HashMap<>();
		List<String> srcCodes = getOrgFullNamesReqBo.getSrcCodes();
		for (String srcCode : srcCodes) {
			// Each code gets its own request derived from the batch request. Codes for which
			// getOrgFullName returns null, such as blank ones, are left out, and duplicate codes
			// collapse into one key.
			GetOrgFullNameReqBo getOrgFullNameReqBo =getOrgFullNamesReqBo.newReqBO(GetOrgFullNameReqBo.class);
			getOrgFullNameReqBo.setSrcCode(srcCode);
			OrganisationRspBo orgFullName = getOrgFullName(getOrgFullNameReqBo);
			if(orgFullName != null) {
				result.put(srcCode , orgFullName.getOrgFullName() );
			}
		}
		return result;
	}
    /**
     *  判断 orgId 是否属于编码为 JHQ 的组织（属于 JCZ 或 FHQ 的除外）
     * @param baseReq   orgId
     * @return
     */
    public boolean isOrgBelongJHQ(BaseReq baseReq) {
        // Belonging to JCZ or FHQ takes priority and makes the answer false, so one call can run
        // up to three separate lookups for the same id.
        if(isOrgBelongJCZ(baseReq)){
            return false;
        }
        if(isOrgBelongFHQ(baseReq)){
            return false;
        }

        return isOrgBelongCode(baseReq,"JHQ");

    }
    /**
     *  判断 orgId 是否属于编码为 JCZ 的组织
     * @param baseReq   orgId
     * @return
     */
    public boolean isOrgBelongJCZ(BaseReq baseReq) {
        return isOrgBelongCode(baseReq,"JCZ");
    }

    /**
     *  判断 orgId 是否属于编码为 FHQ 的组织
     * @param baseReq   orgId
     * @return
     */
    public boolean isOrgBelongFHQ(BaseReq baseReq) {
        return isOrgBelongCode(baseReq,"FHQ");
    }

    // 组织自身或任一上级组织的编码等于 code 时返回 true
    private boolean isOrgBelongCode(BaseReq baseReq,String code) {
        if (baseReq == null || baseReq.getLongId() == null) {
            return false;
        }
        OrgOrganisation org = organisationMapper.selectByID(baseReq.getLongId());
        if (org == null || org.getAutoCode() == null) {
            return false;
        }
        // The split ids include the organisation itself, so a code of "1-5-12-" queries 1, 5 and
        // 12 in one batch and matches if any of them has the given code.
        String[] autoIds = org.getAutoCode().split("-");
        List<Long> pIds = new ArrayList<>();
        for (String pId : autoIds) {
            pIds.add(Long.valueOf(pId));
        }
        List<OrgOrganisation> porgList  = organisationMapper.OrganisationByIds(pIds);
        if(porgList != null && !porgList.isEmpty()){
            for (OrgOrganisation porg : porgList) {
                if(code.equals(porg.getCode())){
                    return true;
                }
            }
        }
        return false;

    }
    // 查询父组织机构，没有父节点时返回自身
    public OrganisationRspBo getParentOrganisation(BaseReq baseReq) {
        // A null request or id gives null.
        if (baseReq == null || baseReq.getLongId() == null) {
            return null;
        }
        OrganisationRspBo organisationRspBo = new OrganisationRspBo();
        OrgOrganisation orgOrganisation =  organisationMapper.selectByID(baseReq.getLongId());
        if(orgOrganisation==null){
            return null;
        }
        // Only a null parentId counts as having no parent, and the organisation then answers for
        // itself. A parentId with no matching row gives null.
        if(orgOrganisation.getParentId()==null){
            BeanUtils.copyProperties(orgOrganisation,organisationRspBo);
            organisationRspBo.setOrgId(orgOrganisation.getAutoId());
            organisationRspBo.setSrcCode(orgOrganisation.getAutoCode());
            return organisationRspBo;
        }
        OrgOrganisation orgOrganisationParent = organisationMapper.selectByID(orgOrganisation.getParentId());
        if(orgOrganisationParent==null){
            return null;
        }
        BeanUtils.copyProperties(orgOrganisationParent,organisationRspBo);
        organisationRspBo.setOrgId(orgOrganisationParent.getAutoId());
        organisationRspBo.setSrcCode(orgOrganisationParent.getAutoCode());
        return organisationRspBo;
    }
}
