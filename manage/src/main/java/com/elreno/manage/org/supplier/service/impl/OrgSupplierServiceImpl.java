/*
 * Registers a supplier together with its first login account in one Spring transaction. After
 * checking that the login name is free, it inserts an organisation under the supplier root, then
 * an employee, then a user tied to both. It returns the new organisation id and user id. The order
 * matters: the organisation id becomes the user's company and organisation id, and the employee's
 * autoId becomes the user's employee id.
 */
package com.elreno.manage.org.supplier.service.impl;

import com.elreno.common.exception.BusException;
import com.elreno.common.utils.MD5Utils;
import com.elreno.manage.org.emp.dao.OrgEmployeMapper;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserReqBO;
import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserRspBO;
import com.elreno.manage.org.supplier.service.OrgSupplierService;
import com.elreno.manage.org.user.dao.OrgUserMapper;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgSupplierServiceImpl implements OrgSupplierService {

    @Autowired
    private OrgOrganisationService orgOrganisationService;

    @Autowired
    private OrgUserMapper orgUserMapper;

    @Autowired
    private OrgEmployeMapper employeMapper;

    /**
     * Under Spring's default rules, an unchecked exception from any later step rolls back the
     * organisation and employee rows already written.
     */
    @Transactional
    public InsertOrgSupplierUserRspBO insertOrgSupplierUser(InsertOrgSupplierUserReqBO addSupplierUserReqBO){

        InsertOrgSupplierUserRspBO inSupplierUserRspBO = new InsertOrgSupplierUserRspBO();

        //验证用户名唯一性
        OrgUser user = orgUserMapper.selectByLoginname(addSupplierUserReqBO.getSupUserLoginName());
        // The check runs before any insert, so a taken login name throws before anything is
        // written.
        if (user != null) {
            throw new BusException("用户名称已存在，请重新输入!");
        }

        //保存供应商信息
        OrgOrganisation orgOrganisation = new OrgOrganisation();
        orgOrganisation.setParentId(SUPPLIER_ROOT_ID);
        orgOrganisation.setIsprofess(SUPPLIER_IS_PROFESS);
        orgOrganisation.setType(SUPPLIER_ORG_TYPE);
        orgOrganisation.setTitle(addSupplierUserReqBO.getSupplierName());
        // If insert returns null, supplierOrgId stays unset in the response, and null is also
        // stored as the user's compId and orgId.
        Long compId = orgOrganisationService.insert(orgOrganisation);
        //供应商主键返回
        if(compId != null){
            inSupplierUserRspBO.setSupplierOrgId(String.valueOf(compId));
        }

        //保存供应商user表的员工信息
        OrgEmploye orgEmploye = new OrgEmploye();
        orgEmploye.setOrderId(1);
        orgEmploye.setName(addSupplierUserReqBO.getSupEmpName());
        orgEmploye.setCreateTm(new Date());
        orgEmploye.setDelFlag(OrgUserService.DEL_FLAG_0);//0 为正常 1 为删除
        employeMapper.insert(orgEmploye);

        //保存供应商用户信息
        OrgUser orgUser = new OrgUser();
        orgUser.setLoginname(addSupplierUserReqBO.getSupUserLoginName());
        String md5Password = MD5Utils.md5(addSupplierUserReqBO.getPassword());
        orgUser.setPassword(md5Password);
        // Company and organisation both point at the new supplier organisation.
        orgUser.setCompId(compId);
        orgUser.setName(addSupplierUserReqBO.getSupEmpName());
        orgUser.setOrgId(compId);
        // Reads the id of the employee inserted above, so the employee insert must come first.
        orgUser.setEmpId( orgEmploye.getAutoId() );
        orgUser.setAdmFlag( OrgUserService.ADM_FLAG_0 );// 0 为普通用户，1 管理员
        orgUser.setDelFlag( OrgUserService.DEL_FLAG_0 );// 0 为正常,1为删除
        orgUser.setDisFlag( OrgUserService.DIS_FLAG_0 );// 0启用,1禁用
        orgUser.setCreateTm(new Date());
        orgUserMapper.insert(orgUser);
        //供应商用户主键返回
        inSupplierUserRspBO.setUserId(orgUser.getUserId());

        return inSupplierUserRspBO;
    }

}
