/*
 * Tests the configuration services against the shared authorization seed: menus and permissions
 * for roles and for administrators, role assignment to administrators, and role data-permission
 * entries. Save tests write and then read the result back through the matching getter.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;

import com.elreno.manage.auth.perms.service.AuthPermsAdmService;
import com.elreno.manage.auth.role.po.AuthRoleDataPerms;
import com.elreno.manage.auth.role.service.AuthRoleAdmService;
import com.elreno.manage.auth.role.service.AuthRoleDataPermissionService;
import com.elreno.manage.auth.role.service.AuthRolePermsService;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 配置：角色权限、领导权限、领导岗位、角色数据权限
 */
public class ConfigTest extends AuthTest {

    @Autowired
    private AuthRolePermsService rolePerms;
    @Autowired
    private AuthPermsAdmService admPerms;
    @Autowired
    private AuthRoleAdmService roleAdm;
    @Autowired
    private AuthRoleDataPermissionService dataPerms;

    @Test
    public void getMenusByRole() {
        assertEquals("[51, 52]", col(rolePerms.getMenusByRole(21L), "autoId"));
    }

    @Test
    public void getPermsByRole() {
        assertEquals("[role_add]", col(rolePerms.getPermsByRole(21L), "authority"));
    }

    @Test
    public void saveRolePermsConfig() {
        // The assertions check that role 20 ends with exactly the saved menus and permission and
        // no other values.
        rolePerms.saveConfig(20L, Arrays.asList(52L, 53L), Arrays.asList("role_del"));
        assertEquals("[52, 53]", col(rolePerms.getMenusByRole(20L), "autoId"));
        assertEquals("[role_del]", col(rolePerms.getPermsByRole(20L), "authority"));
    }

    @Test
    public void getMenusByAdm() {
        assertEquals("[51]", col(admPerms.getMenusByAdm(100L), "autoId"));
    }

    @Test
    public void getPermsByAdm() {
        assertEquals("[user_add]", col(admPerms.getPermsByAdm(100L), "authority"));
    }

    @Test
    public void saveAdmPermsConfig() {
        admPerms.saveConfig(101L, Arrays.asList(50L), Arrays.asList("role_add"));
        assertEquals("[50]", col(admPerms.getMenusByAdm(101L), "autoId"));
        assertEquals("[role_add]", col(admPerms.getPermsByAdm(101L), "authority"));
    }

    @Test
    public void getRolesByUser() {
        // User 100 holds roles 20, 21 and 23 as an administrator; the next test expects exactly
        // the remaining roles.
        assertEquals("[20, 21, 23]", col(roleAdm.getRolesByUser(100L, pg()), "autoId"));
    }

    @Test
    public void getAllRolesExpUser() {
        // With no filter, the result is every role except 20, 21 and 23. The text "备" narrows it
        // to role 24 alone.
        assertEquals("[2, 3, 4, 22, 24]", col(roleAdm.getAllRolesExpUser(100L, null, pg()), "autoId"));
        assertEquals("[24]", col(roleAdm.getAllRolesExpUser(100L, "备", pg()), "autoId"));
    }

    @Test
    public void saveAuthRoleAdm() {
        // The user ID is passed as the string "102", and the role then shows up under user 102 as
        // a Long.
        roleAdm.saveAuthRoleAdm(Arrays.asList(22L), "102");
        assertEquals("[22]", col(roleAdm.getRolesByUser(102L, pg()), "autoId"));
        // A null role list and an unknown role ID 99 are each rejected with their own message.
        err("角色或组织机构不能为空", () -> roleAdm.saveAuthRoleAdm(null, "102"));
        err("角色不存在", () -> roleAdm.saveAuthRoleAdm(Arrays.asList(99L), "102"));
    }

    @Test
    public void deleteRolesUser() {
        // The argument is an array of IDs; after the call with 2, the admin-role query for user
        // 101 reports a total of zero.
        roleAdm.deleteRolesUser(new Long[] {2L});
        assertEquals(0, roleAdm.getRolesByUser(101L, pg()).getTotalRecord());
    }

    @Test
    public void queryRoleDataPermissionsInMap() {
        Map<String, Object> m = dataPerms.queryRoleDataPermissionsInMap(23L).get(0);
        // Joins three fields of the first row into one string, so a single assertion checks the
        // resource code, the scope and the organization name together.
        assertEquals("planReturn OthOrgTree 乙公司", m.get("resrcCode") + " " + m.get("dataScope") + " " + m.get("orgFullName"));
    }

    @Test
    public void addRoleDataPermission() {
        AuthRoleDataPerms p = new AuthRoleDataPerms();
        p.setRoleId(24L);
        p.setResrcCode("sales_return");
        p.setScope("Dept");
        dataPerms.addRoleDataPermission(p);
        assertEquals("[salesReturn]", col(dataPerms.queryRoleDataPermissionsInMap(24L), "resrcCode"));
        // Passing a null entry is rejected with the "非法操作" message.
        err("非法操作", () -> dataPerms.addRoleDataPermission(null));
    }

    @Test
    public void delRoleDataPermission() {
        dataPerms.delRoleDataPermission(1L, 2L);
        assertEquals("[d, o]", col(dataPerms.queryRoleDataPermissionsInMap(20L), "resrc_code"));
        // Calling with no IDs at all is also rejected with the "非法操作" message.
        err("非法操作", () -> dataPerms.delRoleDataPermission());
    }
}
