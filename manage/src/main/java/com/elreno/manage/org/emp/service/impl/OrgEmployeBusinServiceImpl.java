/*
 * Finds the employee behind a request's user. The userId from BaseReq loads an OrgUser, its empId
 * loads an OrgEmploye, and that employee is copied into an OrgEmployeRspBo. If the userId, the
 * user, the empId or the employee is missing at any step, the method returns null instead of
 * throwing.
 */
package com.elreno.manage.org.emp.service.impl;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.intfce.emp.bo.OrgEmployeRspBo;
import com.elreno.manage.intfce.emp.service.OrgEmployeBusinService;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.emp.service.OrgEmployeService;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.service.OrgUserService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgEmployeBusinServiceImpl implements OrgEmployeBusinService {

    @Autowired
    private OrgUserService orgUserService;

    @Autowired
    private OrgEmployeService orgEmployeService;

    @Override
    public OrgEmployeRspBo queryEmpByUserId(BaseReq baseReq) {
        OrgEmployeRspBo bo = null;
        if(baseReq.getUserId() != null){
            OrgUser orgUser = orgUserService.selectByID(baseReq.getUserId());
            if(orgUser != null && orgUser.getEmpId() != null){
                OrgEmploye orgEmploye = orgEmployeService.selectByID(orgUser.getEmpId());
                if(orgEmploye != null){
                    bo = new OrgEmployeRspBo();
                    // Spring copies each readable property of orgEmploye to a writable property of
                    // bo with the same name and an assignable type. All other bo properties stay
                    // unset.
                    BeanUtils.copyProperties(orgEmploye,bo);
                }
            }
        }
        return bo;
    }

}
