/*
 * Declares a query that returns the employee record for the user named in a request.
 */
package com.elreno.manage.intfce.emp.service;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.emp.bo.OrgEmployeRspBo;

public interface OrgEmployeBusinService {
	OrgEmployeRspBo queryEmpByUserId(BaseReq reqBo);
}
