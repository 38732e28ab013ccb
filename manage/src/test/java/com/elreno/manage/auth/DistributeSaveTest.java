/*
 * Tests the write side of role assignment: single adds through a flag-driven record, and save and
 * delete in both directions between roles and organizations, users or groups. Each test writes,
 * reads the result back through a query, and then checks the null-argument message for that target
 * family. The database is built once per class, so later tests see earlier writes and the chosen
 * IDs must not overlap.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;

import com.elreno.manage.auth.distrbt.po.AuthDistribute;
import com.elreno.manage.auth.distrbt.service.AuthDistributeService;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 权限分配：新增，角色与机构、用户、用户组的双向保存和删除
 */
public class DistributeSaveTest extends AuthTest {

    /**
     * The null-argument message depends on the target family, organization, user or group, and
     * each one covers a null role as well as a null target.
     */
    private static final String ORG = "角色或组织机构不能为空", USER = "角色或用户不能为空", GROUP = "角色或用户组不能为空";

    @Autowired
    private AuthDistributeService ds;

    /**
     * Flag 1 puts the ID into userId and flag 2 into groupId; any other flag leaves both null. The
     * organization code is set as given, which the flag-3 case uses.
     */
    private static AuthDistribute dis(Long roleId, int flag, Long id, String org) {
        AuthDistribute d = new AuthDistribute();
        d.setRoleId(roleId);
        d.setDisFlag(flag);
        d.setUserId(flag == 1 ? id : null);
        d.setGroupId(flag == 2 ? id : null);
        d.setOrgAutoCode(org);
        return d;
    }

    @Test
    public void addDistribute() {
        // After role 3 is added to user 100, the user's role query returns only role 3.
        ds.addDistribute(dis(3L, 1, 100L, null));
        assertEquals("[3]", col(ds.getRolesByUser(100L, pg()), "autoId"));
        err("角色不存在", () -> ds.addDistribute(dis(99L, 1, 100L, null)));
        err("用户不存在", () -> ds.addDistribute(dis(3L, 1, 99L, null)));
        err("用户组不存在", () -> ds.addDistribute(dis(3L, 2, 99L, null)));
        // Flag 3 with the code "9-" reports a missing organization. Flag 4, with an otherwise
        // valid role and user, reports an unsupported grant type.
        err("组织机构不存在", () -> ds.addDistribute(dis(3L, 3, null, "9-")));
        err("不支持的授权方式", () -> ds.addDistribute(dis(3L, 4, 100L, null)));
    }

    @Test
    public void saveRoleOrgs() {
        // The true extend flag is read back as orgExtend value 1.
        ds.saveRoleOrgs(24L, Arrays.asList("1-13-"), true);
        assertEquals("[1]", col(ds.getOrgsByRole(24L, true, null, pg()), "orgExtend"));
        err(ORG, () -> ds.saveRoleOrgs(null, null, true));
    }

    @Test
    public void deleteRoleOrgs() {
        ds.deleteRoleOrgs(22L, Arrays.asList("1-10-"));
        // Removing "1-10-" from role 22 leaves it with no organizations, which is checked through
        // the total count.
        assertEquals(0, ds.getOrgsByRole(22L, true, null, pg()).getTotalRecord());
        err(ORG, () -> ds.deleteRoleOrgs(22L, null));
    }

    @Test
    public void saveRolesOrg() {
        // Saves two roles onto one organization with extend false, then reads both back by the
        // organization code.
        ds.saveRolesOrg(Arrays.asList(2L, 3L), "1-13-14-", false);
        assertEquals("[2, 3]", col(ds.getRolesByOrg("1-13-14-", pg()), "roleId"));
        err(ORG, () -> ds.saveRolesOrg(Arrays.asList(2L), null, false));
    }

    @Test
    public void deleteRolesOrg() {
        ds.deleteRolesOrg(Arrays.asList(23L), "1-10-11-");
        assertEquals(0, ds.getRolesByOrg("1-10-11-", pg()).getTotalRecord());
        err(ORG, () -> ds.deleteRolesOrg(null, "1-10-11-"));
    }

    @Test
    public void saveRoleUsers() {
        ds.saveRoleUsers(4L, Arrays.asList(103L));
        assertEquals("[103]", col(ds.getUsersByRole(4L, true, null, pg()), "userId"));
        err(USER, () -> ds.saveRoleUsers(4L, null));
    }

    @Test
    public void deleteRoleUsers() {
        // Role 20 held only user 101, so its user total drops to zero.
        ds.deleteRoleUsers(20L, Arrays.asList(101L));
        assertEquals(0, ds.getUsersByRole(20L, true, null, pg()).getTotalRecord());
        // A null role ID with a valid user list still produces the user-family message.
        err(USER, () -> ds.deleteRoleUsers(null, Arrays.asList(101L)));
    }

    @Test
    public void saveRolesUser() {
        ds.saveRolesUser(Arrays.asList(22L, 24L), 102L);
        assertEquals("[22, 24]", col(ds.getRolesByUser(102L, pg()), "autoId"));
        err(USER, () -> ds.saveRolesUser(Arrays.asList(22L), null));
    }

    @Test
    public void deleteRolesUser() {
        ds.deleteRolesUser(Arrays.asList(20L), 101L);
        assertEquals(0, ds.getRolesByUser(101L, pg()).getTotalRecord());
        err(USER, () -> ds.deleteRolesUser(null, 101L));
    }

    @Test
    public void saveRoleGroups() {
        // Role 24 already held group 32. Saving 31 adds to the existing links rather than
        // replacing them, giving 31 and 32.
        ds.saveRoleGroups(24L, Arrays.asList(31L));
        assertEquals("[31, 32]", col(ds.getGroupsByRole(24L, pg()), "autoId"));
        err(GROUP, () -> ds.saveRoleGroups(24L, null));
    }

    @Test
    public void deleteRoleGroups() {
        // Removes both groups of role 21 in one call, leaving a total of zero.
        ds.deleteRoleGroups(21L, Arrays.asList(30L, 31L));
        assertEquals(0, ds.getGroupsByRole(21L, pg()).getTotalRecord());
        err(GROUP, () -> ds.deleteRoleGroups(null, Arrays.asList(30L)));
    }

    @Test
    public void saveRolesGroup() {
        ds.saveRolesGroup(Arrays.asList(3L), 31L);
        assertEquals("[31]", col(ds.getGroupsByRole(3L, pg()), "autoId"));
        err(GROUP, () -> ds.saveRolesGroup(Arrays.asList(3L), null));
    }

    @Test
    public void deleteRolesGroup() {
        // Group 30 held only role 21. This test does not depend on saveRolesGroup, which writes to
        // group 31 instead.
        ds.deleteRolesGroup(Arrays.asList(21L), 30L);
        assertEquals(0, ds.getRolesByGroup(30L, pg()).getTotalRecord());
        err(GROUP, () -> ds.deleteRolesGroup(null, 30L));
    }
}
