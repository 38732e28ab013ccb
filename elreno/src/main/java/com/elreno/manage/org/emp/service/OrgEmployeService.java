/*
 * Declares OrgEmploye record access: reads by Long id, an insert, two forms of update, and a batch
 * delete by id list.
 */
package com.elreno.manage.org.emp.service;

import com.elreno.manage.org.emp.po.OrgEmploye;

import java.util.List;

public interface OrgEmployeService {
	OrgEmploye select(Long id);

	int updateemp(OrgEmploye employe);

	OrgEmploye selectByID(Long id);

	void insert(OrgEmploye employe);
	
	void updateByID(OrgEmploye employe);
	
	void deleteByIDs(List<Long> ids);

}
