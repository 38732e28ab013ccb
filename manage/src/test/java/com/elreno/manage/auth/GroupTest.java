/*
 * Exercises the user-group service against seeded data: listing groups by name or by creator with
 * and without paging, reading, adding, renaming and deleting a group, and managing its members.
 * Each write is checked by a later query through the same service, or through the distribution
 * service for a group's roles, rather than by a return value. Rejected calls hand err the exact
 * business message the service is expected to raise.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elreno.manage.auth.distrbt.service.AuthDistributeService;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.group.po.AuthGroupUser;
import com.elreno.manage.auth.group.service.AuthGroupService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户组：查询、维护及成员
 */
public class GroupTest extends AuthTest {

    @Autowired
    private AuthGroupService groupService;

    @Autowired
    private AuthDistributeService distributeService;

    /**
     * Builds a group with the fixed description "改" and creator 100; inserts pass a null id, and
     * updates pass the id of the row to change.
     */
    private static AuthGroup group(Long id, String name) {
        AuthGroup g = new AuthGroup();
        g.setAutoId(id);
        g.setGroupname(name);
        g.setDescrip("改");
        g.setCreateUid(100L);
        return g;
    }

    /**
     * Builds a membership row linking one group id to one user id.
     */
    private static AuthGroupUser member(Long groupId, Long userId) {
        AuthGroupUser gu = new AuthGroupUser();
        gu.setGroupId(groupId);
        gu.setUserId(userId);
        return gu;
    }

    @Test
    public void queryGroups() {
        // The two-argument form filters by group name, here "财务", and the creator name column is
        // compared.
        assertEquals("[管理员]", col(groupService.queryGroups(pg(), "财务"), "createName"));
        // The three-argument form with a null name filters by creator instead, here user 101.
        assertEquals("[张三]", col(groupService.queryGroups(pg(), null, 101L), "createName"));
        // 不分页时列出全部
        assertEquals("[管理员]", col(groupService.queryGroups(null, "财务"), "createName"));
        assertEquals("[张三]", col(groupService.queryGroups(null, null, 101L), "createName"));
    }

    @Test
    public void getGroupById() {
        assertEquals("财务组", groupService.getGroupById(30L).getGroupname());
    }

    @Test
    public void addGroup() {
        groupService.addGroup(group(null, "新组"));
        assertEquals("[新组]", col(groupService.queryGroups(pg(), "新"), "groupname"));
        // Adding a second group named "财务组", a name already seeded, must fail.
        err("新增用户组失败", () -> groupService.addGroup(group(null, "财务组")));
    }

    @Test
    public void updateGroup() {
        groupService.updateGroup(group(31L, "审计组"));
        assertEquals("改", groupService.getGroupById(31L).getDescrip());
        // Renaming group 31 to the name another group already holds is refused.
        err("修改用户组信息失败", () -> groupService.updateGroup(group(31L, "财务组")));
    }

    @Test
    public void deleteGroup() {
        groupService.deleteGroup(32L);
        assertNull(groupService.getGroupById(32L));
        // Deleting group 32 also leaves it with no members and no roles, so the delete cascades to
        // both links.
        assertEquals(0, groupService.getUsersByGroup(32L, pg()).getTotalRecord());
        assertEquals(0, distributeService.getRolesByGroup(32L, pg()).getTotalRecord());
        // With no ids at all, deleteGroup refuses rather than doing nothing.
        err("请选择要删除的用户组", () -> groupService.deleteGroup());
    }

    @Test
    public void getUsersByGroup() {
        assertEquals("[甲公司-财务部]", col(groupService.getUsersByGroup(30L, pg()), "orgFullName"));
    }

    @Test
    public void getAllUsersExpGroup() {
        // Users outside group 30 are narrowed by the org code prefix "1-10-"; the next line
        // narrows by the text "li" instead.
        assertEquals("[甲公司, 甲公司-销售部]", col(groupService.getAllUsersExpGroup(30L, "1-10-", null, pg()), "orgFullName"));
        assertEquals("[102]", col(groupService.getAllUsersExpGroup(30L, null, "li", pg()), "userId"));
    }

    @Test
    public void saveAuthGroupUser() {
        groupService.saveAuthGroupUser(member(31L, 103L));
        // The added user 103 is expected at the end of the member list.
        assertTrue(col(groupService.getUsersByGroup(31L, pg()), "userId").endsWith("103]"));
        // An unknown group 99 and an unknown user 99 each fail with their own message.
        err("用户组为空", () -> groupService.saveAuthGroupUser(member(99L, 101L)));
        err("用户不能为空", () -> groupService.saveAuthGroupUser(member(31L, 99L)));
    }

    @Test
    public void saveGroupUsers() {
        // Bulk save of users 100 and 101 into group 31; they are expected first in the member
        // list.
        groupService.saveGroupUsers(31L, Arrays.asList(100L, 101L), 100L);
        assertTrue(col(groupService.getUsersByGroup(31L, pg()), "userId").startsWith("[100, 101"));
        // A null user list is refused.
        err("保存用户组成员失败", () -> groupService.saveGroupUsers(31L, null, 100L));
    }

    @Test
    public void deleteGroupUsers() {
        groupService.deleteGroupUsers(32L, Arrays.asList(102L));
        assertEquals(0, groupService.getUsersByGroup(32L, pg()).getTotalRecord());
        // An empty id list is refused, not treated as a no-op.
        err("选择需要删除的用户", () -> groupService.deleteGroupUsers(32L, Collections.<Long>emptyList()));
    }
}
