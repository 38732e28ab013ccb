/*
 * Tests the read side of role assignment across organizations, users and groups. Most queries have
 * two forms: one over all data and one limited by an administrator, selected by a boolean plus an
 * administrator ID or by an extra ID argument. The expected lists hang together, as each "Exp"
 * result is the full role set 2, 3, 4, 20, 21, 22, 23, 24 minus the roles already held.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;

import com.elreno.manage.auth.distrbt.service.AuthDistributeService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 权限分配：按角色、机构、用户、用户组的查询及管理员查询
 */
public class DistributeQueryTest extends AuthTest {

    @Autowired
    private AuthDistributeService ds;

    @Test
    public void getOrgsByRole() {
        // true with a null administrator lists every organization of role 23. false with
        // administrator 100 narrows the list to organization 11.
        assertEquals("[甲公司-财务部, 乙公司]", col(ds.getOrgsByRole(23L, true, null, pg()), "orgTitle"));
        assertEquals("[11]", col(ds.getOrgsByRole(23L, false, 100L, pg()), "orgId"));
    }

    @Test
    public void getAllOrgsExpRole() {
        // The second argument sets the parent organization: under 10 the result is 10 and 12, and
        // under 1 it is 10 and 3.
        assertEquals("[10, 12]", col(ds.getAllOrgsExpRole(23L, 10L, 100L, null, pg()), "orgId"));
        assertEquals("[10, 3]", col(ds.getAllOrgsExpRole(23L, 1L, 100L, null, pg()), "orgId"));
    }

    @Test
    public void getRolesByOrg() {
        // Organization codes are strings of hyphen-ended levels such as "1-10-", and a lookup uses
        // the full code.
        assertEquals("[22]", col(ds.getRolesByOrg("1-10-", pg()), "roleId"));
    }

    @Test
    public void getAllRolesExpOrg() {
        // Organization "1-10-11-" already holds role 23, so the full list omits it. Administrator
        // 100's roles 20, 21 and 23 minus 23 leave 20 and 21.
        assertEquals("[2, 3, 4, 20, 21, 22, 24]", col(ds.getAllRolesExpOrg("1-10-11-", null, pg()), "autoId"));
        assertEquals("[20, 21]", col(ds.getAllRolesExpOrg("1-10-11-", 100L, null, pg()), "autoId"));
    }

    @Test
    public void getUsersByRole() {
        // The unrestricted form returns user IDs. The form for administrator 100 is checked on the
        // organization full-name column.
        assertEquals("[102, 103]", col(ds.getUsersByRole(22L, true, null, pg()), "userId"));
        assertEquals("[甲公司-销售部]", col(ds.getUsersByRole(22L, false, 100L, pg()), "orgFullName"));
    }

    @Test
    public void getAllUsersExpRole() {
        assertEquals("[100, 102]", col(ds.getAllUsersExpRole("1-10-", 20L, null, pg()), "userId"));
    }

    @Test
    public void getRolesByUser() {
        assertEquals("[20]", col(ds.getRolesByUser(101L, pg()), "autoId"));
    }

    @Test
    public void getAllRolesExpUser() {
        // User 101 holds only role 20, so every other role is a candidate.
        assertEquals("[2, 3, 4, 21, 22, 23, 24]", col(ds.getAllRolesExpUser(101L, null, pg()), "autoId"));
    }

    @Test
    public void getAdmRolesExpUser() {
        // Administrator 100's roles 20, 21 and 23, minus user 101's role 20, leave 21 and 23.
        assertEquals("[21, 23]", col(ds.getAdmRolesExpUser(100L, 101L, null, pg()), "autoId"));
    }

    @Test
    public void getGroupsByRole() {
        assertEquals("[30, 31]", col(ds.getGroupsByRole(21L, pg()), "autoId"));
        assertEquals("[30]", col(ds.getGroupsByRole(21L, 100L, pg()), "autoId"));
    }

    @Test
    public void getAllGroupsExpRole() {
        assertEquals("[30, 31]", col(ds.getAllGroupsExpRole(24L, null, pg()), "autoId"));
        assertEquals("[30]", col(ds.getAllGroupsExpRole(24L, 100L, null, pg()), "autoId"));
    }

    @Test
    public void getRolesByGroup() {
        assertEquals("[21]", col(ds.getRolesByGroup(30L, pg()), "autoId"));
    }

    @Test
    public void getAllRolesExpGroup() {
        assertEquals("[2, 3, 4, 20, 22, 23, 24]", col(ds.getAllRolesExpGroup(30L, null, pg()), "autoId"));
        // Group 30 holds role 21, so administrator 100's roles 20, 21 and 23 reduce to 20 and 23.
        assertEquals("[20, 23]", col(ds.getAllRolesExpGroup(30L, 100L, null, pg()), "autoId"));
    }

    @Test
    public void getAllRolesByUser() {
        // Each row reports how a role reaches user 101 through three channels: directly, through a
        // group or through an organization. A channel that does not grant the role is null.
        List<Map<String, String>> rows = ds.getAllRolesByUser(101L, pg());
        assertEquals("[审核, null]", col(rows, "userGranted"));
        assertEquals("[录入, null]", col(rows, "groupGranted"));
        assertEquals("[查询, 出纳]", col(rows, "orgGranted"));
    }
}
