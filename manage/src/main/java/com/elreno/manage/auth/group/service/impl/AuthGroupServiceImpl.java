/*
 * Implements user group management on top of the group, group-user, user and distribution mappers
 * and the organisation service. Listing methods wrap the caller's PageBo in a Page, run the mapper
 * query with it, add a derived field to each row, store the rows back on the page and return it.
 * Deleting a group first removes its member links and its distribution rows, then deletes all the
 * groups in one batch. Adding members checks that each group and user exists before inserting the
 * link, and raises BusException on bad input.
 */
package com.elreno.manage.auth.group.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.auth.group.dao.AuthGroupMapper;
import com.elreno.manage.auth.group.dao.AuthGroupUserMapper;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.group.po.AuthGroupUser;
import com.elreno.manage.auth.group.service.AuthGroupService;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.user.dao.OrgUserMapper;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthGroupServiceImpl implements AuthGroupService {
	
	@Autowired
	private AuthGroupMapper authGroupMapper;
	@Autowired
	private AuthGroupUserMapper authGroupUserMapper;
	@Autowired
	private OrgUserMapper orgUserMapper;
	@Autowired
	private AuthDistributeMapper authDistributeMapper;
	@Autowired
	private OrgOrganisationService organisationService;
	
	@Transactional(readOnly = true)
	public PageBo<AuthGroup> queryGroups(PageBo<AuthGroup> pageBo, String queryLike)  {
		// With no pageBo, the default is page 1 with Integer.MAX_VALUE as the page size, so every
		// matching group fits on that one page.
		Page<AuthGroup> page = new Page<AuthGroup>(1, Integer.MAX_VALUE);       
		if (pageBo != null) {
			page = new Page<AuthGroup>(pageBo);    
		}          
		List<AuthGroup> dataList = authGroupMapper.selectGroups(queryLike, page);
		
		for (AuthGroup authgroup : dataList) {
			// Each returned group costs one extra user lookup to fill in the creator's display
			// name.
			OrgUser orguser = orgUserMapper.selectByID(authgroup.getCreateUid());
			authgroup.setCreateName(orguser.getName());
		}
		
		page.setRecords(dataList);
		return page;
	}

	@Transactional(readOnly = true)
	public AuthGroup getGroupById(Long groupId) {
		return authGroupMapper.selectByPrimaryKey(groupId);
	}
    
    @Transactional
	public void deleteGroup(Long ... groupIds) {
    	
    	// Calling deleteGroup() with no arguments gives an empty array, which is rejected here
    	// just like null.
    	if(groupIds == null || groupIds.length == 0) {
    		throw new BusException("请选择要删除的用户组");
    	}
    	
    	// Child rows are removed before the group rows, one group at a time; the null userIds
    	// tells deleteGroupUsers to drop every member of the group.
    	for (Long groupId : groupIds) {
    		
    		// 删除用户组与用户关联信息
    		authGroupUserMapper.deleteGroupUsers(groupId, null);
    		
    		// 删除用户组与数据权限的分配关系信息
    		authDistributeMapper.deleteAllRoleGroup(groupId);
    		authDistributeMapper.deleteAllRoleGroupData(groupId);
    	}
        
    	// A single batch delete of all the groups runs only after the loop has cleared every
    	// group's links.
    	authGroupMapper.deleteByPrimaryKeys(groupIds);
    }
    
    @Transactional
	public void updateGroup(AuthGroup group) {
		
    	// Only the name, description, update user and update time are copied onto the stored
    	// record, so the other columns keep their saved values when updateByPrimaryKey writes the
    	// full row.
    	AuthGroup grp = authGroupMapper.selectByPrimaryKey(group.getAutoId());
    	grp.setGroupname(group.getGroupname());
		grp.setDescrip(group.getDescrip());
		grp.setUpdateUid(group.getUpdateUid());
		grp.setUpdateTm(group.getUpdateTm());
		// The name check runs after the load but before any write, so a count above zero leaves
		// the row unchanged.
		int count = authGroupMapper.selectcountByid(group.getAutoId(),group.getGroupname());
		if(count>0){
			throw new BusException("修改用户组信息失败");
		}
		authGroupMapper.updateByPrimaryKey(grp);
	}

	@Transactional
	public void addGroup(AuthGroup group) {
		// A group name that already matches any row makes the count above zero, and the insert is
		// skipped.
		int count = authGroupMapper.selectcount(group.getGroupname());
		if(count>0){
			throw new BusException("新增用户组失败");
		}
		authGroupMapper.insert(group);
	}

	public PageBo<Map<String, Object>> getAllUsersExpGroup(Long expGroupId, String orgAutoCode, String queryStr,
			PageBo<Map<String, Object>> pageBo) {
		
		// Unlike queryGroups, there is no default page here; the caller's pageBo is passed
		// straight into the Page constructor.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		
		List<Map<String, Object>> dataList = authGroupUserMapper.selectAllUsersExpGroup(expGroupId, orgAutoCode, queryStr, page);
		
		// For each row, the organisation code in orgAutoCode is turned into the organisation's
		// full path and stored as orgFullName; a null or empty list skips this step and is stored
		// on the page as it is.
		if(dataList != null && !dataList.isEmpty()) {
			for (Map<String, Object> data : dataList) {
				String code = (String)data.get("orgAutoCode");
				String orgFullName = organisationService.queryOrgFullName(code);
				// 添加机构全路径字段
				data.put("orgFullName", orgFullName);
			}
		}
		
		page.setRecords(dataList);
		return page;
	}

	public PageBo<Map<String, Object>> getUsersByGroup(Long groupId, PageBo<Map<String, Object>> pageBo) {
		
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
		
		List<Map<String, Object>> dataList = authGroupUserMapper.selectUsersByGroup(groupId, page);
		
		if(dataList != null && !dataList.isEmpty()) {
			for (Map<String, Object> data : dataList) {
				String code = (String)data.get("orgAutoCode");
				String orgFullName = organisationService.queryOrgFullName(code);
				// 添加机构全路径字段
				data.put("orgFullName", orgFullName);
			}
		}
		
		page.setRecords(dataList);
		return page;
	}

	@Transactional
	public void saveGroupUsers(Long groupId, List<Long> userIds, Long currentUid) {
		
		// A null group, a null list or an empty list is rejected before any insert.
		if(groupId == null || userIds == null || userIds.isEmpty()) {
			throw new BusException("保存用户组成员失败");
		}
		
		// Each id goes through saveAuthGroupUser, so the group and user checks apply to every id.
		// Because the call stays inside this object, it runs in this method's transaction.
		for(int i = 0; i < userIds.size(); i++) {
			
			AuthGroupUser gu = new AuthGroupUser();
			gu.setGroupId(groupId);
			gu.setUserId(userIds.get(i));
			gu.setCreateTm(new Date());
			gu.setCreateUid(currentUid);
			
			saveAuthGroupUser(gu);
		}
	}
	
	@Transactional
	public void saveAuthGroupUser(AuthGroupUser groupUser) {
		
		// The group is checked before the user, so a missing group is reported first.
		AuthGroup group = authGroupMapper.selectByPrimaryKey(groupUser.getGroupId());
		if(group == null) {
			throw new BusException("用户组为空");
		}
		
		OrgUser user = orgUserMapper.selectByID(groupUser.getUserId());
		if(user == null) {
			throw new BusException("用户不能为空");
		}
		
		authGroupUserMapper.insert(groupUser);
	}

	/**
	 * Unlike deleteGroup, this always passes a non-empty list, so only the listed members are
	 * removed.
	 */
	public void deleteGroupUsers(Long groupId, List<Long> userIds) {
		
		if(groupId == null || userIds == null || userIds.isEmpty()) {
			throw new BusException("选择需要删除的用户");
		}
		
		authGroupUserMapper.deleteGroupUsers(groupId, userIds);
	}

	/**
	 * Works like queryGroups, but the rows come from selectGroupsByAdmId, which is also given the
	 * userId.
	 */
	@Override
	public PageBo<AuthGroup> queryGroups(PageBo<AuthGroup> pageBo, String queryStr, Long userId) {
		Page<AuthGroup> page = new Page<AuthGroup>(1, Integer.MAX_VALUE);
		if (pageBo != null) {
			page = new Page<AuthGroup>(pageBo);
		}
		List<AuthGroup> dataList = authGroupMapper.selectGroupsByAdmId(queryStr, page, userId);
		
		for (AuthGroup authgroup : dataList) {
			OrgUser orguser = orgUserMapper.selectByID(authgroup.getCreateUid());
			authgroup.setCreateName(orguser.getName());
		}
		
		page.setRecords(dataList);
		return page;
	}
}
