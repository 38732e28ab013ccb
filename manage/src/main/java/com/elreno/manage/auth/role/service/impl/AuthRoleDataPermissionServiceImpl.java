/*
 * Reads, adds and removes data-permission rows for roles. The read takes each raw row map and adds
 * enum values for its resource code and scope, plus the full name of any target organisation, so
 * the caller gets ready-to-show maps. Adds and deletes pass through to the mapper inside a
 * transaction.
 */
package com.elreno.manage.auth.role.service.impl;

import com.elreno.common.exception.BusException;
import com.elreno.common.loader.perms.PermissionCacheService;
import com.elreno.manage.auth.role.dao.AuthRoleDataPermsMapper;
import com.elreno.manage.auth.role.po.AuthRoleDataPerms;
import com.elreno.manage.auth.role.service.AuthRoleDataPermissionService;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthRoleDataPermissionServiceImpl implements AuthRoleDataPermissionService {
	@Autowired
	private AuthRoleDataPermsMapper dataPermsMapper;
	@Autowired
	private OrgOrganisationService organisationService;
	
	@Transactional(readOnly = true)
	@Override
	public List<Map<String, Object>> queryRoleDataPermissionsInMap(Long roleId) {
		// Rows come back keyed by column name, such as resrc_code, scope and org_auto_code. The
		// new keys are added to these same maps, which are then returned.
		List<Map<String, Object>> dataPermisList = dataPermsMapper.selectByRoleInMap(roleId);
		if(dataPermisList!=null && !dataPermisList.isEmpty()) {
			for(Map<String, Object> dataPermis : dataPermisList) {
				String resrcCode = (String)dataPermis.get("resrc_code");
				dataPermis.put("resrcCode", PermissionCacheService.ResrcCode.getEnum(resrcCode));
				String scope = (String)dataPermis.get("scope");
				dataPermis.put("dataScope", AuthRoleDataPermissionService.DataScope.getEnum(scope));
				
				String orgAutoCode = (String)dataPermis.get("org_auto_code");
				// Only rows naming a target organisation get an orgFullName key, which costs one
				// extra lookup per such row.
				if(orgAutoCode!=null) {
					String orgFullName = organisationService.queryOrgFullName(orgAutoCode);
					dataPermis.put("orgFullName", orgFullName);
				}
			}
		}
		return dataPermisList;
	}

	@Transactional
	@Override
	public void addRoleDataPermission(AuthRoleDataPerms dataPermis) {
		// Only a null record is rejected; its fields go to the insert unchecked.
		if(dataPermis==null)
			throw new BusException("非法操作");
		
		dataPermsMapper.insert(dataPermis);
	}

	@Transactional
	@Override
	public void delRoleDataPermission(Long... dataPermsIds) {
		if(dataPermsIds==null || dataPermsIds.length==0)
			throw new BusException("非法操作");
		
		// One delete per id, and the returned row counts are ignored.
		for(Long id : dataPermsIds) {
			dataPermsMapper.deleteByPrimaryKey(id);
		}
	}
}
