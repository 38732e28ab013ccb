/*
 * Reads, creates, edits, enables or disables, and reorders organisations kept as a tree. Each
 * organisation's autoCode is the chain of ancestor ids, each followed by "-". Six contact fields
 * travel in the extJson string: writes pack them in, and selectByID unpacks them onto the object.
 * selectTree(Long) caches a tree per organisation under "tree" plus its autoCode, and each write
 * method afterwards calls cacheService.delete with "tree*". insert needs two mapper writes,
 * because autoCode and orderId can only be set once the database has produced the new id.
 */
package com.elreno.manage.org.orgstn.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.cache.service.CacheService;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.common.utils.TransJsonAndMapUtil;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.user.dao.OrgUserMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组织机构业务层
 */
@Service
public class OrgOrganisationServiceImpl
implements OrgOrganisationService {

	@Autowired
	private OrgOrganisationMapper orgOrganisationMapper;

	@Autowired
	private OrgUserMapper orgUserMapper;
	
	@Autowired
	private AuthDistributeMapper authDistributeMapper;

	@Autowired
	private CacheService cacheService;
	
	/**
	 * Key prefix for cached trees; selectTree(Long) forms keys such as "tree1-5-" or, when no code
	 * is found, "treenull".
	 */
	private static final String TREEPREFIX  = "tree";

	/**
	 * 根据id查询组织机构的信息
	 */
	@Transactional(readOnly = true)
	public OrgOrganisation selectByID(Long autoId) {
		// The row's contact fields live only inside extJson, so they are filled here, and left
		// unset if the JSON parses to null. A JSON value that is not a string makes the cast throw
		// ClassCastException.
		OrgOrganisation organisation = orgOrganisationMapper.selectByID(autoId);
		if (organisation != null) {
			String extJson = organisation.getExtJson();
			Map<String, Object> parseObject = TransJsonAndMapUtil.jsonToMap(extJson);
			if (parseObject != null) {
				organisation.setTel((String) parseObject.get("tel"));
				organisation.setEmail((String) parseObject.get("email"));
				organisation.setFax((String) parseObject.get("fax"));
				organisation.setAddress((String) parseObject.get("address"));
				organisation.setRemark((String) parseObject.get("remark"));
				organisation.setLinkman((String) parseObject.get("linkman"));
			}
		}
		return organisation;
	}

	/**
	 * 查询组织机构树
	 */
	@Transactional(readOnly = true)
	public List<Map<Object, Object>> selectTree() {
		return orgOrganisationMapper.selectTree();
	}

	/**
	 * 查询组织机构树
	 */
	@Transactional(readOnly = true)
	public List<Map<Object, Object>> selectTree(Long orgId) {
		OrgOrganisation orgOrganisation = orgOrganisationMapper.selectByID(orgId);
		// An unknown orgId leaves orgCode as the literal "", which is then replaced by "null".
		// That value is used both in the cache key and as the mapper argument.
		String orgCode = "";
		if(orgOrganisation != null) {
			orgCode = orgOrganisation.getAutoCode();
		}
		if(orgCode == "") {
			orgCode = "null";
		}
		// A cache hit is returned as is, without reading the database, so the cached list stays
		// current only while write methods keep removing it.
		Object o = cacheService.get(TREEPREFIX+orgCode);
		if(o != null) {
			System.out.println("redis缓存中读取组织机构数据");
			return (List<Map<Object, Object>>)o;
		}
		// On a miss the tree is read from the database and stored under the same key for later
		// calls.
		List<Map<Object, Object>> mapList = orgOrganisationMapper.selectTreeByOrgCode(orgCode);

		//数据放入缓存；
		cacheService.put(TREEPREFIX+orgCode, mapList);
		
		return mapList;
	}

	/**
	 * 根据父节点id查询组织机构树
	 */
	@Transactional(readOnly = true)
	public List<Map<Object, Object>> selectTreeByPid(Long orgId) {
		return orgOrganisationMapper.selectTreeByPid(orgId);
	}

	/**
	 * 根据父节点id查询组织机构信息(分页)
	 */
	@Transactional(readOnly = true)
	public PageBo<Map<Object, Object>> selectByParentID(
			Map<String, Object> condition, PageBo<Map<Object, Object>> page) {

		try {
			// The Page is built from the incoming PageBo and handed to the mapper, which returns
			// that page's rows; the Page itself is returned as the result. Any exception is
			// printed and rethrown unchanged.
			Page<Map<Object, Object>> p = new Page<Map<Object, Object>>(page);
			p.setRecords(orgOrganisationMapper.selectByParentID(condition, p));
			return p;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 根据父节点AutoCode查询组织机构信息(分页)
	 */
	@Transactional(readOnly = true)
	public PageBo<Map<Object, Object>> selectByParentAutoCode(
			Map<String, Object> condition, PageBo<Map<Object, Object>> page) {

		Page<Map<Object, Object>> p = new Page<Map<Object, Object>>(page);
		p.setRecords(orgOrganisationMapper.selectByParentAutoCode(condition, p));
		return p;
	}

	/**
	 * 新增组织机构信息
	 */
	@Override
	@Transactional
	public Long insert(OrgOrganisation orgOrganisation) {
		// Without a parentId nothing is written, and the BusException at the end is thrown.
		if (orgOrganisation != null && orgOrganisation.getParentId() != null) {
			
			//判断组织机构Title是否已经存在，若存在，后台提示
			int i = orgOrganisationMapper.selectByTitle(orgOrganisation.getTitle(), orgOrganisation.getParentId());
			// The count is taken among organisations under the same parent, so equal titles under
			// different parents are allowed.
			if (i > 0) {
				throw new BusException("组织机构名称已存在");
			}
			// The parent is loaded through selectByID; its autoCode, rootId and deep are what the
			// new row derives from.
			OrgOrganisation parentOrg = this.selectByID(orgOrganisation.getParentId());
			if (parentOrg == null) {
				throw new BusException("没有父组织信息");
			}

			Map<String, Object> map = new HashMap<>();
			map.put("tel", orgOrganisation.getTel());
			map.put("email", orgOrganisation.getEmail());
			map.put("fax", orgOrganisation.getFax());
			map.put("address", orgOrganisation.getAddress());
			map.put("remark", orgOrganisation.getRemark());
			map.put("linkman", orgOrganisation.getLinkman());
			orgOrganisation.setExtJson(TransJsonAndMapUtil.mapToJson(map));
			
			// The new row shares the parent's root and sits one level deeper; orderId 1 is only a
			// placeholder until the id is known.
			orgOrganisation.setRootId(parentOrg.getRootId());
			orgOrganisation.setDeep(parentOrg.getDeep() + 1);
			orgOrganisation.setOrderId(1);
			orgOrganisation.setStatus(STATUS_0);
			orgOrganisation.setCreateTm(new Date());

			// The second write relies on the insert having set the generated autoId on the entity.
			// Example: parent autoCode "1-5-" and new id 12 give autoCode "1-5-12-" and orderId
			// 12. If the insert reports no row, the code is never set, yet the id is still
			// returned.
			if (orgOrganisationMapper.insert(orgOrganisation) > 0) {
				String parentCode = parentOrg.getAutoCode();
				Long orgAutoID = orgOrganisation.getAutoId();
				OrgOrganisation updateOrg = new OrgOrganisation();
				updateOrg.setAutoId(orgAutoID);
				updateOrg.setAutoCode(parentCode + orgAutoID + "-");
				updateOrg.setOrderId(orgAutoID.intValue());
				orgOrganisationMapper.updateByID(updateOrg);
			}
			//删除redis缓存中的tree
			cacheService.delete(TREEPREFIX+"*");
			
			return orgOrganisation.getAutoId();
		}
		throw new BusException("没有父组织信息");
	}

	/**
	 * 对组织机构信息按照id进行修改操作
	 */
	@Transactional
	public void updateByID(OrgOrganisation orgOrganisation) {

		//判断组织机构Title是否已经存在，若存在，后台提示
		int i = orgOrganisationMapper.selectByTitleNotSelf(orgOrganisation.getTitle(), orgOrganisation.getAutoId(), orgOrganisation.getParentId());
		// Same title check as insert, but it excludes the row itself, so saving an unchanged title
		// passes.
		if (i > 0) {
			throw new BusException("组织机构名称已存在");
		}

		orgOrganisation.setUpdateTm(new Date());
		
		// extJson is rebuilt only from the six fields on the incoming object, so nothing is merged
		// from the stored JSON.
		Map<String, Object> map = new HashMap<>();
		map.put("tel", orgOrganisation.getTel());
		map.put("email", orgOrganisation.getEmail());
		map.put("fax", orgOrganisation.getFax());
		map.put("address", orgOrganisation.getAddress());
		map.put("remark", orgOrganisation.getRemark());
		map.put("linkman", orgOrganisation.getLinkman());
		orgOrganisation.setExtJson(TransJsonAndMapUtil.mapToJson(map));
		
		orgOrganisationMapper.updateByID(orgOrganisation);
		
		//删除redis缓存中的tree
		cacheService.delete(TREEPREFIX+"*");
	}

	/**
	 * 根据id启用或停用组织机构
	 * status  1为启用  其他为停用
	 */
	@Transactional
	public void deleteByID(List<Long> list,String status) throws BusException {

		//启用组织机构
		if(StringUtils.isNoneBlank(status) && "1".equals(status)) {
			// Status "1" enables each id with no further checks. Neither branch removes rows; only
			// the status changes.
			for (Long orgId : list) {
				startUsingOrg(orgId);
			}
		}else {//停用组织机构
			// Any other status, including the null passed by deleteBatch, disables the listed
			// organisations, and an empty list is rejected. Each id must pass every check before
			// its status is written.
			if (list == null || list.size() == 0) {
				throw new BusException("参数错误，请重新操作");
			}

			for (Long autoId : list) {

				OrgOrganisation orgOrganisation = this.selectByID(autoId);
				if (orgOrganisation == null) {
					throw new BusException("参数错误，请重新操作");
				}

				Long parentId = orgOrganisation.getParentId();
				// A parentId of null or 0 marks a root, which is never disabled.
				if (parentId == null || parentId == 0) {
					throw new BusException("不能停用根节点");
				}
				
				//判断该组织机构是否存在子节点信息
				if(orgOrganisationMapper.selectCountByParentID(autoId)>0){
					throw new BusException("该组织机构存在子节点信息不能停用");
				}

				//判断该组织机构是否含有员工（如果含有员工后台提示无法停用）
				if(orgUserMapper.queryCountsByOrgId(autoId)>0){
					throw new BusException("该组织机构含有员工不能停用");
				}

				// The row is marked STATUS_1 rather than removed, and the role grants tied to its
				// autoCode are then deleted.
				OrgOrganisation orgDelete = new OrgOrganisation();
				orgDelete.setStatus(STATUS_1);
				orgDelete.setAutoId(autoId);
				orgOrganisationMapper.updateByID(orgDelete);

				//删除此组织架构权限下所有的权限信息
				authDistributeMapper.deleteAllRolesOrg(orgOrganisation.getAutoCode());

				//删除redis缓存中的tree
				cacheService.delete(TREEPREFIX+"*");

			}
		}
	}

	@Transactional
	public void deleteBatch(List<Long> list) throws BusException {
		// Passing a null status always takes the disabling branch.
		deleteByID(list, null);
	}

	/**
	 * 组织上移
	 *
	 * @param autoId
	 */
	@Transactional
	public void upOrg(Long autoId) {

		// Moving up swaps orderId with the neighbour the mapper finds under the same parent; with
		// no neighbour, nothing changes. Example: a current orderId of 7 and a neighbour's 4
		// become 4 and 7. currentOrg is read before the writes, so its old orderId is still at
		// hand for the second update.
		OrgOrganisation currentOrg = this.selectByID(autoId);
		OrgOrganisation upOrg = orgOrganisationMapper.selectUpOrgByID(
				currentOrg.getParentId(), currentOrg.getOrderId());
		if (upOrg == null) {
			return;
		}

		OrgOrganisation orgDept = new OrgOrganisation();
		orgDept.setAutoId(autoId);
		orgDept.setOrderId(upOrg.getOrderId());
		orgOrganisationMapper.updateByID(orgDept);

		orgDept = new OrgOrganisation();
		orgDept.setAutoId(upOrg.getAutoId());
		orgDept.setOrderId(currentOrg.getOrderId());
		orgOrganisationMapper.updateByID(orgDept);

		//删除redis缓存中的tree
		cacheService.delete(TREEPREFIX+"*");
	}

	/**
	 * 组织下移
	 *
	 * @param autoId
	 */
	@Transactional
	public void downOrg(Long autoId) {

		// Mirrors upOrg, using the neighbour below.
		OrgOrganisation currentOrg = this.selectByID(autoId);
		OrgOrganisation downOrg = orgOrganisationMapper.selectDownOrgByID(
				currentOrg.getParentId(), currentOrg.getOrderId());
		if (downOrg == null) {
			return;
		}

		OrgOrganisation orgDept = new OrgOrganisation();
		orgDept.setAutoId(autoId);
		orgDept.setOrderId(downOrg.getOrderId());
		orgOrganisationMapper.updateByID(orgDept);

		orgDept = new OrgOrganisation();
		orgDept.setAutoId(downOrg.getAutoId());
		orgDept.setOrderId(currentOrg.getOrderId());
		orgOrganisationMapper.updateByID(orgDept);

		//删除redis缓存中的tree
		cacheService.delete(TREEPREFIX+"*");

	}

	/**
	 * 组织机构全称
	 */
	@Override
	public String queryOrgFullName(OrgOrganisation orgOrganisation) {
		// Walks up the autoCode one level per loop while it still holds at least two "-",
		// prepending each ancestor's title. Example: code "1-5-12-" with title "Team" becomes
		// "1-5-", giving "Dept-Team", then "1-", giving "Root-Dept-Team". The loop stops at "1-",
		// and the final split drops everything up to the first "-", giving "Dept-Team". Ancestors
		// not found are skipped, and a "-" inside a title also moves the split point.
		String orgCode = orgOrganisation.getAutoCode();
		String title = orgOrganisation.getTitle();
		String uptitle = "";
		while (orgCode.indexOf("-") != orgCode.lastIndexOf("-")) {
			orgCode = orgCode.substring(0, orgCode.length() - 1);
			orgCode = orgCode.substring(0, orgCode.lastIndexOf("-") + 1);
			OrgOrganisation organisation = orgOrganisationMapper.selectByAutoCode(orgCode);
			if (organisation != null) {
				uptitle = organisation.getTitle();
				title = uptitle + "-" + title;
			}
		}
		String[] split = title.split("-", 2);
		if (split.length == 2) {
			return split[1];
		} else {
			return title;
		}
	}

	/**
	 * 通过组织机构编码获取 组织机构全名
	 * @param orgAutoCode 组织机构编码
	 * @return 
	 */
	@Override
	public String queryOrgFullName(String orgAutoCode) {
		
		if (StringUtils.isBlank(orgAutoCode)) {
			return null;
		}
		// String.split drops the trailing empty piece, so "1-5-12-" yields "1", "5", "12"; the
		// mapper builds the joined name from them.
		String[] autoIds = orgAutoCode.split("-");
		String orgFullName = null;
		try {
			orgFullName = orgOrganisationMapper.queryOrgFullName(autoIds);
		}catch (Exception e) {

			e.printStackTrace();
			throw e;
		}
		return orgFullName;
	}
	
	/**
	 * 获取组织机构的公司信息
	 * @param orgId 组织机构的id
	 */
	public Long queryCompId(Long orgId) {
		OrgOrganisation org = orgOrganisationMapper.selectByID(orgId);
		// An organisation of the company, subsidiary or item type answers with its own id; any
		// other type searches its ancestors.
		if(org.getType()==ORG_TYPE_COMP || org.getType()==ORG_TYPE_SUBSIDIARY_COMP || org.getType()==ORG_TYPE_ITEM) {
			return org.getAutoId();
		}else {
			String code = org.getAutoCode();
			String[] list = code.split("-");
			// The search starts at length-2, the parent, since the last id is the organisation
			// itself. Example: "1-5-12-" checks id 5, then 1, returning the nearest match, or null
			// if none match.
			for(int i=list.length-2; i>=0 ; i--) {
				OrgOrganisation org1 = orgOrganisationMapper.selectByID(Long.parseLong(list[i]));
				if(org1.getType()==ORG_TYPE_COMP || org1.getType()==ORG_TYPE_SUBSIDIARY_COMP || org1.getType()==ORG_TYPE_ITEM) {
					return Long.parseLong(list[i]);
				}
			}
			return null;
		}
	}

	/**
	 * 根据机构查询所属一级机构ID
	 * @param orgId 组织机构的id
	 */
	@Transactional(readOnly = true)
	public List<Map<Object, Object>> selectAdmOrgById(Long orgId) {
		return orgOrganisationMapper.selectAdmOrgById(orgId);
	}

	/**
	 * 启用组织机构
	 * @param orgId
	 * @throws BusException 
	 */
	public void startUsingOrg(Long orgId) throws BusException {
		// Enabling sets STATUS_0 without looking at the parent's status.
		OrgOrganisation orgDelete = new OrgOrganisation();
		orgDelete.setStatus(STATUS_0);
		orgDelete.setAutoId(orgId);
		orgOrganisationMapper.updateByID(orgDelete);

		//删除redis缓存中的tree
		cacheService.delete(TREEPREFIX+"*");
	}

}
