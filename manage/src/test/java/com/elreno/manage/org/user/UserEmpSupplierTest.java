/*
 * Checks the interface-layer user service, the employee service and supplier-user creation against
 * the same db/seed-users.sql rows that OrgUserServiceTest uses. UserBusinService results are
 * compared with those seeded users, and OrgEmployeService writes are read back by autoId.
 * insertOrgSupplierUser is followed through OrgOrganisationService, OrgUserService and
 * OrgEmployeService to confirm that one call creates an organisation, a user in it and that user's
 * employee.
 */
package com.elreno.manage.org.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.exception.BusException;
import com.elreno.common.utils.MD5Utils;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.intfce.emp.service.OrgEmployeBusinService;
import com.elreno.manage.intfce.user.bo.GetUserByLoginNameReqBo;
import com.elreno.manage.intfce.user.bo.QueryUsersByIDSReqBo;
import com.elreno.manage.intfce.user.bo.UserRspBo;
import com.elreno.manage.intfce.user.service.UserBusinService;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.emp.service.OrgEmployeService;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserReqBO;
import com.elreno.manage.org.supplier.bo.InsertOrgSupplierUserRspBO;
import com.elreno.manage.org.supplier.service.OrgSupplierService;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户接口服务、人员、供应商用户
 */
public class UserEmpSupplierTest extends BaseServiceTest {

    @Autowired
    private UserBusinService userBusinService;

    @Autowired
    private OrgEmployeService employeService;

    @Autowired
    private OrgEmployeBusinService employeBusinService;

    @Autowired
    private OrgSupplierService supplierService;

    @Autowired
    private OrgUserService userService;

    @Autowired
    private OrgOrganisationService organisationService;

    @Override
    protected String seed() {
        return "db/seed-users.sql";
    }

    /**
     * Arrays.asList keeps the ids in the order given, and getUserByUserIds results are asserted in
     * that same order.
     */
    private static QueryUsersByIDSReqBo ids(Long... userIds) {
        QueryUsersByIDSReqBo req = new QueryUsersByIDSReqBo();
        req.setUserIDs(Arrays.asList(userIds));
        return req;
    }

    @Test
    public void getUserByLoginName() {
        GetUserByLoginNameReqBo req = new GetUserByLoginNameReqBo();
        req.setLoginName("zhang");
        // The response carries the user id and the linked employee id, 101.
        UserRspBo user = userBusinService.getUserByLoginName(req);
        assertEquals(Long.valueOf(1), user.getUserId());
        assertEquals(Long.valueOf(101), user.getEmpId());
    }

    @Test
    public void getUserByUserId() {
        BaseReq req = new BaseReq();
        // The id travels in BaseReq's longId field, while queryEmpByUserId below reads userId.
        req.setLongId(1L);
        assertEquals("财务部", userBusinService.getUserByUserId(req).getDeptName());
    }

    @Test
    public void getUserByUserIds() {
        List<UserRspBo> users = userBusinService.getUserByUserIds(ids(1L, 2L));
        assertEquals(2, users.size());
        assertEquals("zhang", users.get(0).getLoginname());
        assertEquals("总部", users.get(1).getDeptName());
    }

    @Test
    public void getUserByIdsMap() {
        // The result map is keyed by user id.
        assertEquals("li", userBusinService.getUserByIdsMap(ids(1L, 2L)).get(2L).getLoginname());
    }

    @Test
    public void select() {
        assertEquals("E01", employeService.select(101L).getUsercode());
    }

    @Test
    public void selectByID() {
        assertEquals("张三", employeService.selectByID(101L).getName());
    }

    @Test
    public void insert() {
        OrgEmploye emp = new OrgEmploye();
        emp.setUsercode("E30");
        // insert fills autoId on the object passed in, and the read-back depends on that; delFlag
        // comes back as 0 even though the test never sets it.
        employeService.insert(emp);
        OrgEmploye saved = employeService.selectByID(emp.getAutoId());
        assertEquals("E30", saved.getUsercode());
        assertEquals(Integer.valueOf(0), saved.getDelFlag());
    }

    @Test
    public void updateByID() {
        OrgEmploye emp = new OrgEmploye();
        emp.setAutoId(103L);
        emp.setStation("MGR");
        // Only station is set, and the name 王五 still reading back shows that null fields leave
        // stored values unchanged.
        employeService.updateByID(emp);
        assertEquals("MGR", employeService.selectByID(103L).getStation());
        assertEquals("王五", employeService.selectByID(103L).getName());
    }

    @Test
    public void updateemp() {
        OrgEmploye emp = new OrgEmploye();
        emp.setAutoId(104L);
        emp.setName("赵六改");
        // Returns the number of rows changed.
        assertEquals(1, employeService.updateemp(emp));
        assertEquals("赵六改", employeService.select(104L).getName());
    }

    @Test
    public void deleteByIDs() {
        // The delete is logical: the row stays, with delFlag 1.
        employeService.deleteByIDs(Arrays.asList(106L));
        assertEquals(Integer.valueOf(1), employeService.selectByID(106L).getDelFlag());
    }

    @Test
    public void queryEmpByUserId() {
        BaseReq req = new BaseReq();
        req.setUserId(1L);
        assertEquals("E01", employeBusinService.queryEmpByUserId(req).getUsercode());
    }

    @Test
    public void insertOrgSupplierUser() {
        InsertOrgSupplierUserReqBO req = new InsertOrgSupplierUserReqBO();
        req.setSupplierName("供应商甲");
        req.setSupUserLoginName("sup1");
        req.setSupEmpName("甲联系人");
        req.setPassword("pw");
        // The response holds the new organisation id, converted with Long.valueOf, and the new
        // user id. The organisation's autoCode is "1-3-" followed by its own id and a trailing
        // hyphen. The user sits in that organisation, holds the MD5 hash of "pw", and its employee
        // carries supEmpName.
        InsertOrgSupplierUserRspBO rsp = supplierService.insertOrgSupplierUser(req);
        Long orgId = Long.valueOf(rsp.getSupplierOrgId());
        assertEquals("1-3-" + orgId + "-", organisationService.selectByID(orgId).getAutoCode());
        OrgUser user = userService.selectByID(rsp.getUserId());
        assertEquals(orgId, user.getOrgId());
        assertEquals(MD5Utils.md5("pw"), user.getPassword());
        assertEquals("甲联系人", employeService.selectByID(user.getEmpId()).getName());
    }

    @Test
    public void supplierRefused() {
        InsertOrgSupplierUserReqBO req = new InsertOrgSupplierUserReqBO();
        req.setSupUserLoginName("zhang");
        try {
            // Only the login name is set, and "zhang" already exists, so the duplicate-name check
            // alone decides the outcome.
            supplierService.insertOrgSupplierUser(req);
            fail();
        } catch (BusException e) {
            assertEquals("用户名称已存在，请重新输入!", e.getMessage());
        }
    }
}
