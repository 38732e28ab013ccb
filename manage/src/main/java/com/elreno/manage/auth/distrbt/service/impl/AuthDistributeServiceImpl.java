/*
 * Manages role assignments, stored as AuthDistribute records, that bind a role to a user, a user
 * group or an organisation (by auto code). It also answers the paged lookups that list either side
 * of those bindings. Query methods wrap the caller's PageBo in a Page, hand that Page to
 * AuthDistributeMapper, put the returned rows into it and return it. Several of them add an
 * organisation full name to each map row via OrgOrganisationService. Admin-scoped variants load
 * the caller's OrgUser, then that user's admin organisation, and filter by its auto code. Save
 * methods build one record per pair and send each through addDistribute, which checks that the
 * role and target exist before inserting; delete methods validate their arguments and issue one
 * bulk mapper delete.
 */
package com.elreno.manage.auth.distrbt.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.auth.distrbt.po.AuthDistribute;
import com.elreno.manage.auth.distrbt.service.AuthDistributeService;
import com.elreno.manage.auth.group.dao.AuthGroupMapper;
import com.elreno.manage.auth.group.dao.AuthGroupUserMapper;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.group.po.AuthGroupUser;
import com.elreno.manage.auth.role.dao.AuthRoleMapper;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.user.dao.OrgUserMapper;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose only fields are injected collaborators, so one instance can be shared
 * across requests.
 */
@Service
public class AuthDistributeServiceImpl implements AuthDistributeService{
	
	@Autowired
	private AuthDistributeMapper authDistributeMapper;
	@Autowired
	private AuthRoleMapper authRoleMapper;
	@Autowired
	private AuthGroupMapper authGroupMapper;
	@Autowired
	private OrgUserMapper orgUserMapper;
	@Autowired
	private OrgOrganisationMapper orgOrganisationMapper;
	@Autowired
	private OrgOrganisationService orgOrganisationService;
	@Autowired
	private AuthGroupUserMapper authGroupUserMapper;
	
	/**
	 * Lists the organisations bound to roleId; uid is only read when flag is false.
	 */
	@Override
	public PageBo<Map<String, Object>> getOrgsByRole(Long roleId,boolean flag,Long uid, PageBo<Map<String, Object>> pageBo) {
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		// With flag true every bound organisation is listed. Otherwise the user's admin
		// organisation is loaded and its auto code is passed as an extra filter to the Adm query.
		if(flag){
			dataList = authDistributeMapper.selectOrgsByRole(roleId, page);
		}else{
			OrgUser orgUser = orgUserMapper.selectByID(uid);
			OrgOrganisation organisation = orgOrganisationMapper.selectByID(orgUser.getAdmOrgid());
			dataList = authDistributeMapper.selectOrgsByRoleAdm(roleId,organisation.getAutoCode(),page);
		}
		// Each row must carry "orgAutoCode" as a String, or the cast fails; the resolved full name
		// is stored under "orgTitle".
		for (Map<String, Object> map : dataList) {
			map.put("orgTitle", orgOrganisationService.queryOrgFullName((String)map.get("orgAutoCode")));
		}
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Pages organisations under parentId that are not already bound to exceptRole, optionally
	 * filtered by queryStr.
	 */
	@Override
	public PageBo<Map<String, Object>> getAllOrgsExpRole(Long exceptRole, Long parentId, Long uid, String queryStr, PageBo<Map<String, Object>> pageBo) {
		// Page 1 with size Integer.MAX_VALUE fetches every organisation bound to exceptRole in one
		// call, so the exclusion list is never cut to a page.
		List<Map<String, Object>> exceptDataList = authDistributeMapper.selectOrgsByRole(exceptRole, new Page<Map<String, Object>>(1,Integer.MAX_VALUE));
		// Stays null when the role has no organisations, so the mapper receives null rather than
		// an empty list.
		List<Long> exceptOrgs = null;
		if(exceptDataList != null && !exceptDataList.isEmpty()){
			exceptOrgs = new ArrayList<Long>();
			for(Map<String, Object> map : exceptDataList){
				// Requires the "orgId" column to come back as a Long; another numeric type would
				// fail the cast.
				exceptOrgs.add((Long)map.get("orgId"));
			}
		}
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		OrgUser orgUser = orgUserMapper.selectByID(uid);
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		// Only when the requested parent is the user's own admin organisation is that id passed as
		// the third argument; for any other parent it is null.
		if(parentId.equals(orgUser.getAdmOrgid())){
			dataList = authDistributeMapper.getAllOrgsExpOrgs(parentId,exceptOrgs,orgUser.getAdmOrgid(), queryStr, page);
		}else{
			dataList = authDistributeMapper.getAllOrgsExpOrgs(parentId,exceptOrgs,null, queryStr, page);
		}
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Plain delegate: roles bound to the organisation with this auto code, one page.
	 */
	@Override
	public PageBo<Map<String, Object>> getRolesByOrg(String orgAutoCode, PageBo<Map<String, Object>> pageBo) {
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		List<Map<String, Object>> dataList = authDistributeMapper.selectRolesByOrg(orgAutoCode, page);
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Roles not yet bound to the given organisation, filtered by queryStr.
	 */
	@Override
	public PageBo<AuthRole> getAllRolesExpOrg(String exceptOrgAutoCode, String queryStr, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAllRolesExpOrg(exceptOrgAutoCode, queryStr, page);
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Same flag/uid scoping as getOrgsByRole, but for users holding roleId.
	 */
	@Override
	public PageBo<Map<String, Object>> getUsersByRole(Long roleId,boolean flag,Long uid, PageBo<Map<String, Object>> pageBo) {
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		List<Map<String, Object>> dataList =new ArrayList<Map<String, Object>>();
		if(flag){
			dataList = authDistributeMapper.selectUsersByRole(roleId, page);
		}else{
			OrgUser orgUser = orgUserMapper.selectByID(uid);
			OrgOrganisation organisation = orgOrganisationMapper.selectByID(orgUser.getAdmOrgid());
			dataList = authDistributeMapper.selectUsersByRoleAdm(roleId,organisation.getAutoCode(), page);
		}
		// Guards against a null or empty result before enriching; each row gets "orgFullName" from
		// its "orgAutoCode".
		if(dataList != null && !dataList.isEmpty()){
			for (Map<String, Object> data : dataList) {
				String code = (String)data.get("orgAutoCode");
				String orgFullName = orgOrganisationService.queryOrgFullName(code);
				data.put("orgFullName", orgFullName);
			}
		}
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Users under orgAutoCode who do not hold exceptRole, each enriched with "orgFullName" as in
	 * getUsersByRole.
	 */
	@Override
	public PageBo<Map<String, Object>> getAllUsersExpRole(String orgAutoCode, Long exceptRole, String queryStr, PageBo<Map<String, Object>> pageBo) {
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		List<Map<String, Object>> dataList = authDistributeMapper.selectAllUsersExpRole(orgAutoCode, exceptRole, queryStr, page);
		if(dataList != null && !dataList.isEmpty()){
			for (Map<String, Object> data : dataList) {
				String code = (String)data.get("orgAutoCode");
				String orgFullName = orgOrganisationService.queryOrgFullName(code);
				data.put("orgFullName", orgFullName);
			}
		}
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Roles assigned directly to userId; this delegate and the ones down to getAllRolesExpGroup do
	 * no checks of their own.
	 */
	@Override
	public PageBo<AuthRole> getRolesByUser(Long userId, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectRolesByUser(userId, page);
		page.setRecords(dataList);
		return page;
	}
	
	@Override
	public PageBo<AuthRole> getAllRolesExpUser(Long exceptUser, String queryStr, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAllRolesExpUser(exceptUser, queryStr, page);
		page.setRecords(dataList);
		return page;
	}
	/**
	 * Like getAllRolesExpUser, but admId is also passed to the mapper to narrow the candidate
	 * roles.
	 */
	@Override
	public PageBo<AuthRole> getAdmRolesExpUser(Long admId, Long exceptUser, String queryStr, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAdmRolesExpUser(admId, exceptUser, queryStr, page);
		page.setRecords(dataList);
		return page;
	}
	
	@Override
	public PageBo<AuthGroup> getGroupsByRole(Long roleId, PageBo<AuthGroup> pageBo) {
		Page<AuthGroup> page = new Page<AuthGroup>(pageBo);
		List<AuthGroup> dataList = authDistributeMapper.selectGroupsByRole(roleId, page);
		page.setRecords(dataList);
		return page;
	}
	
	@Override
	public PageBo<AuthGroup> getAllGroupsExpRole(Long exceptRole, String queryStr, PageBo<AuthGroup> pageBo) {
		Page<AuthGroup> page = new Page<AuthGroup>(pageBo);
		List<AuthGroup> dataList = authDistributeMapper.selectAllGroupsExpRole(exceptRole, queryStr, page);
		page.setRecords(dataList);
		return page;
	}
	
	@Override
	public PageBo<AuthRole> getRolesByGroup(Long groupId, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectRolesByGroup(groupId, page);
		page.setRecords(dataList);
		return page;
	}
	
	@Override
	public PageBo<AuthRole> getAllRolesExpGroup(Long exceptGroup, String queryStr, PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAllRolesExpGroup(exceptGroup, queryStr, page);
		page.setRecords(dataList);
		return page;
	}
	
	/**
	 * Central insert path used by every save method: the role must exist, then disFlag picks which
	 * target is checked.
	 */
	@Override
	@Transactional
	public void addDistribute(AuthDistribute authDistribute) {
		AuthRole role = authRoleMapper.selectByPrimaryKey(authDistribute.getRoleId());
		if(role == null){
			throw new BusException("角色不存在");
		}
		// disFlag codes: 1 checks userId, 2 checks groupId, 3 checks orgAutoCode; any other value
		// throws before anything is written.
		if(1 == authDistribute.getDisFlag()){
			OrgUser user = orgUserMapper.selectByID(authDistribute.getUserId());
			if(user == null){
				throw new BusException("用户不存在");
			}
		}else if(2 == authDistribute.getDisFlag()){
			AuthGroup group = authGroupMapper.selectByPrimaryKey(authDistribute.getGroupId());
			if(group == null){
				throw new BusException("用户组不存在");
			}
		}else if(3 == authDistribute.getDisFlag()){
			OrgOrganisation org = orgOrganisationMapper.selectByAutoCode(authDistribute.getOrgAutoCode());
			if(org == null){
				throw new BusException("组织机构不存在");
			}
		}else {
			throw new BusException("不支持的授权方式");
		}
		// The creation time is stamped here, so callers never set it themselves.
		authDistribute.setCreateTm(new Date());
		authDistributeMapper.insert(authDistribute);
	}
	
	/**
	 * Inserts one org binding (disFlag 3) per auto code; orgExtend true is stored as 1, false as
	 * 0.
	 */
	@Override
	@Transactional
	public void saveRoleOrgs(Long roleId, List<String> orgAutoCodes,boolean orgExtend) {
		if(roleId == null || orgAutoCodes == null || orgAutoCodes.isEmpty()){
			throw new BusException("角色或组织机构不能为空");
		}
		for (int i = 0; i < orgAutoCodes.size(); i++) {
			AuthDistribute authDistribute = new AuthDistribute();
			authDistribute.setRoleId(roleId);
			authDistribute.setUserId(null);
			authDistribute.setGroupId(null);
			authDistribute.setOrgAutoCode(orgAutoCodes.get(i));
			authDistribute.setOrgExtend(orgExtend?1:0);
			authDistribute.setDisFlag(3);
			// A direct self-call, so it joins this method's transaction. BusException is unchecked
			// (addDistribute declares no throws), so a missing org at any index rolls back the
			// inserts already made for earlier codes.
			addDistribute(authDistribute);
		}
	}
	
	/**
	 * Removes all listed org bindings for the role in one mapper call after the same argument
	 * checks as saveRoleOrgs.
	 */
	@Override
	@Transactional
	public void deleteRoleOrgs(Long roleId, List<String> orgAutoCodes) {
		if(roleId == null || orgAutoCodes == null || orgAutoCodes.isEmpty()){
			throw new BusException("角色或组织机构不能为空");
		}
		authDistributeMapper.deleteRoleOrgs(roleId, orgAutoCodes);
	}
	
	/**
	 * Mirror of saveRoleOrgs: many roles bound to one organisation, all sharing the same orgExtend
	 * value.
	 */
	@Override
	@Transactional
	public void saveRolesOrg(List<Long> roleIds, String orgAutoCode,boolean orgExtend) {
		if(orgAutoCode == null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或组织机构不能为空");
		}
		for (int i = 0; i < roleIds.size(); i++) {
			AuthDistribute authDistribute = new AuthDistribute();
			authDistribute.setRoleId(roleIds.get(i));
			authDistribute.setUserId(null);
			authDistribute.setGroupId(null);
			authDistribute.setOrgAutoCode(orgAutoCode);
			authDistribute.setOrgExtend(orgExtend?1:0);
			authDistribute.setDisFlag(3);
			addDistribute(authDistribute);
		}
	}
	
	/**
	 * Bulk delete of the listed roles' bindings to this organisation.
	 */
	@Override
	@Transactional
	public void deleteRolesOrg(List<Long> roleIds, String orgAutoCode) {
		if(orgAutoCode == null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或组织机构不能为空");
		}
		authDistributeMapper.deleteRolesOrg(roleIds, orgAutoCode);
	}
	
	/**
	 * Inserts one user binding (disFlag 1) per user id; there is no existence check for the pair
	 * here.
	 */
	@Override
	@Transactional
	public void saveRoleUsers(Long roleId, List<Long> userIds) {
		if(roleId == null || userIds == null || userIds.isEmpty()){
			throw new BusException("角色或用户不能为空");
		}
		for (int i = 0; i < userIds.size(); i++) {
			AuthDistribute authDistribute = new AuthDistribute();
			authDistribute.setRoleId(roleId);
			authDistribute.setUserId(userIds.get(i));
			authDistribute.setGroupId(null);
			authDistribute.setOrgAutoCode(null);
			authDistribute.setDisFlag(1);
			addDistribute(authDistribute);
		}
	}
	
	/**
	 * Bulk delete of the role's bindings to the listed users.
	 */
	@Override
	@Transactional
	public void deleteRoleUsers(Long roleId, List<Long> userIds) {
		if(roleId == null || userIds == null || userIds.isEmpty()){
			throw new BusException("角色或用户不能为空");
		}
		authDistributeMapper.deleteRoleUsers(roleId, userIds);
	}
	
	/**
	 * Binds many roles to one user, skipping roles the user already holds.
	 */
	@Override
	@Transactional
	public void saveRolesUser(List<Long> roleIds, Long userId) {
		if(userId== null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或用户不能为空");
		}
		for (int i = 0; i < roleIds.size(); i++) {
			// A count of zero or less means no existing role/user pair, so only then is a record
			// inserted; a role id repeated in roleIds is also inserted only once.
			int num = authDistributeMapper.select(roleIds.get(i), userId);
			if(num <= 0){
				AuthDistribute authDistribute = new AuthDistribute();
				authDistribute.setRoleId(roleIds.get(i));
				authDistribute.setUserId(userId);
				authDistribute.setGroupId(null);
				authDistribute.setOrgAutoCode(null);
				authDistribute.setDisFlag(1);
				addDistribute(authDistribute);
			}
		}
	}
	
	/**
	 * Bulk delete of the listed roles' bindings to the user.
	 */
	@Override
	@Transactional
	public void deleteRolesUser(List<Long> roleIds, Long userId) {
		if(userId == null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或用户不能为空");
		}
		authDistributeMapper.deleteRolesUser(roleIds, userId);
	}
	
	/**
	 * Inserts one group binding (disFlag 2) per group id; each group is checked in addDistribute.
	 */
	@Override
	@Transactional
	public void saveRoleGroups(Long roleId, List<Long> groupIds) {
		if(roleId == null || groupIds == null || groupIds.isEmpty()){
			throw new BusException("角色或用户组不能为空");
		}
		for (int i = 0; i < groupIds.size(); i++) {
			AuthDistribute authDistribute = new AuthDistribute();
			authDistribute.setRoleId(roleId);
			authDistribute.setUserId(null);
			authDistribute.setGroupId(groupIds.get(i));
			authDistribute.setOrgAutoCode(null);
			authDistribute.setDisFlag(2);
			addDistribute(authDistribute);
		}
	}
	
	/**
	 * Bulk delete of the role's bindings to the listed groups.
	 */
	@Override
	@Transactional
	public void deleteRoleGroups(Long roleId, List<Long> groupIds) {
		if(roleId == null || groupIds == null || groupIds.isEmpty()){
			throw new BusException("角色或用户组不能为空");
		}
		authDistributeMapper.deleteRoleGroups(roleId, groupIds);
	}
	
	/**
	 * Mirror of saveRoleGroups: many roles bound to one group.
	 */
	@Override
	@Transactional
	public void saveRolesGroup(List<Long> roleIds, Long groupId) {
		if(groupId == null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或用户组不能为空");
		}
		for (int i = 0; i < roleIds.size(); i++) {
			AuthDistribute authDistribute = new AuthDistribute();
			authDistribute.setRoleId(roleIds.get(i));
			authDistribute.setUserId(null);
			authDistribute.setGroupId(groupId);
			authDistribute.setOrgAutoCode(null);
			authDistribute.setDisFlag(2);
			addDistribute(authDistribute);
		}
	}
	
	/**
	 * Bulk delete of the listed roles' bindings to the group.
	 */
	@Override
	@Transactional
	public void deleteRolesGroup(List<Long> roleIds, Long groupId) {
		if(groupId == null || roleIds == null || roleIds.isEmpty()){
			throw new BusException("角色或用户组不能为空");
		}
		authDistributeMapper.deleteRolesGroup(roleIds, groupId);
	}

	/**
	 * Collects role names reaching the user from three sources: direct grants, each group the user
	 * belongs to, and the user's own organisation. It returns them as rows of three columns rather
	 * than as a PageBo.
	 */
	@Override
	public List<Map<String, String>> getAllRolesByUser(Long userId,PageBo<Map<String, Object>> pageBo) {
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		// The paired timestamps around each step print elapsed milliseconds to standard output;
		// orgL and orgLs bracket no work.
		long orgL = new Date().getTime();
		//获取用户角色列表
		long orgLs = new Date().getTime();
		System.out.println("org:"+(orgLs-orgL));
		long roleL = new Date().getTime();
		List<AuthRole> dataList = authDistributeMapper.selectRolesByUserMap(userId, page);
		//获取组角色列表
		long roleLs = new Date().getTime();
		System.out.println("role:"+(roleLs-roleL));
		long group = new Date().getTime();
		List<AuthGroupUser> authGroups = authGroupUserMapper.selectByUserId(userId);
		long groups = new Date().getTime();
		System.out.println("group:"+(groups-group));
		List<AuthRole> dataListGroups = new ArrayList<AuthRole>();
		List<AuthRole> dataListGroup = new ArrayList<AuthRole>();
		long groupL = new Date().getTime();
		for (AuthGroupUser authGroupUser : authGroups) {
			 // The same page is reused for every group query, and results from all groups are
			 // appended in membership order.
			 dataListGroup = authDistributeMapper.selectRolesByGroupMap(authGroupUser.getGroupId(), page);
			 if(dataListGroup != null &&dataListGroup.size()>0)
				 dataListGroups.addAll(dataListGroup);
		}
		long groupLs = new Date().getTime();
		System.out.println("groupL:"+(groupLs-groupL));
		//获取组织角色列表
		OrgUser orgUser = orgUserMapper.selectByID(userId);
		// Uses the user's orgId (not the admin org), and org roles are only queried when that
		// organisation exists.
		OrgOrganisation orgOrganisation = orgOrganisationMapper.selectByID(orgUser.getOrgId());
		long orgsL = new Date().getTime();
		List<AuthRole> dataListOrg = new ArrayList<AuthRole>();
		if(orgOrganisation != null ){
			dataListOrg = authDistributeMapper.selectRolesByOrgMap(orgOrganisation.getAutoCode(),page);
			}
		long orgsLs = new Date().getTime();
		System.out.println("orgsL:"+(orgsLs-orgsL));
		// Rows are zipped by index. For example, with 3 direct roles, 1 group role and 0 org
		// roles, size is 3 and row 0 has userGranted and groupGranted set. Rows 1 and 2 have only
		// userGranted set, with the other two keys mapped to null.
		int size = Math.max(Math.max(dataList.size(), dataListGroups.size()), dataListOrg.size());
		List<Map<String, String>> resultList = new ArrayList<Map<String,String>>();
		long forl = new Date().getTime();
		for (int i = 0; i < size; i++) {
			Map<String, String> result = new HashMap<String, String>();
			result.put("userGranted", i<dataList.size()?dataList.get(i).getRolename():null);
			result.put("orgGranted", i<dataListOrg.size()?dataListOrg.get(i).getRolename():null);
			result.put("groupGranted", i<dataListGroups.size()?dataListGroups.get(i).getRolename():null);
			resultList.add(result);
		}
		long forls = new Date().getTime();
		System.out.println("forls"+(forls-forl));

		return resultList;
	}

	/**
	 * Overload scoped by userId: roles not bound to orgAutoCode, filtered by searchContent.
	 */
	@Override
	public PageBo<AuthRole> getAllRolesExpOrg(String orgAutoCode, Long userId,
			String searchContent,PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAllRolesExpOrgByAdmId( orgAutoCode,  userId,  searchContent,page);
		page.setRecords(dataList);
		return page;
	}

	/**
	 * Overload scoped by userId: roles not bound to groupId, filtered by searchContent.
	 */
	@Override
	public PageBo<AuthRole> getAllRolesExpGroup(Long groupId, Long userId,String searchContent,PageBo<AuthRole> pageBo) {
		Page<AuthRole> page = new Page<AuthRole>(pageBo);
		List<AuthRole> dataList = authDistributeMapper.selectAllRolesExpGroupByAdmId( groupId,  userId,   searchContent,  page);
		page.setRecords(dataList);
		return page;
	}

	/**
	 * Overload scoped by userId: groups bound to roleId.
	 */
	@Override
	public PageBo<AuthGroup> getGroupsByRole(Long roleId, Long userId,PageBo<AuthGroup> pageBo) {
		Page<AuthGroup> page = new Page<AuthGroup>(pageBo);
		List<AuthGroup> dataList = authDistributeMapper.selectGroupsByRoleByAdmId( roleId,  userId, page);
		page.setRecords(dataList);
		return page;
	}

	/**
	 * Overload scoped by userId: groups not bound to roleId, filtered by queryStr.
	 */
	@Override
	public PageBo<AuthGroup> getAllGroupsExpRole(Long roleId, Long userId,String queryStr,
			PageBo<AuthGroup> pageBo) {
		Page<AuthGroup> page = new Page<AuthGroup>(pageBo);
		List<AuthGroup> dataList = authDistributeMapper.selectAllGroupsExpRoleByAdmId( roleId,  userId,  queryStr, page);
		page.setRecords(dataList);
		return page;
	}

}
