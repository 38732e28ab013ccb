/*
 * Checks the role service on seeded roles: searching by name or by creator, adding and renaming
 * with a unique-name check, deleting several roles at once with refusal for roles in use, and
 * lookup by id.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.auth.role.service.AuthRoleService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 角色：查询、新增、修改、删除
 */
public class RoleTest extends AuthTest {

    @Autowired
    private AuthRoleService roleService;

    /**
     * Builds a role with the fixed description "改"; a null id is used for inserts.
     */
    private static AuthRole role(Long id, String name) {
        AuthRole r = new AuthRole();
        r.setAutoId(id);
        r.setRolename(name);
        r.setDescrip("改");
        return r;
    }

    @Test
    public void queryRoles() {
        assertEquals("[21]", col(roleService.queryRoles(pg(), "录"), "autoId"));
        // A null name with creator 100 lists roles 20, 21 and 23.
        assertEquals("[20, 21, 23]", col(roleService.queryRoles(pg(), null, 100L), "autoId"));
    }

    @Test
    public void addRole() {
        roleService.addRole(role(null, "稽核"));
        // A newly added role gets system flag 0.
        assertEquals("[0]", col(roleService.queryRoles(pg(), "稽核"), "sysFlag"));
        err("角色名称已存在", () -> roleService.addRole(role(null, "审核")));
    }

    @Test
    public void updateRole() {
        // Renaming role 21 to its own current name is accepted; only another role's name clashes.
        roleService.updateRole(role(21L, "录入"));
        assertEquals("改", roleService.getRoleById(21L).getDescrip());
        err("角色名称已存在", () -> roleService.updateRole(role(24L, "审核")));
    }

    @Test
    public void deleteRole() {
        // Roles 3 and 4 are deleted in one varargs call.
        roleService.deleteRole(3L, 4L);
        assertNull(roleService.getRoleById(4L));
        // No ids is refused, and roles 20 and 2 are refused because they are in use.
        err("角色不能为空", () -> roleService.deleteRole());
        err("角色已被使用。不能删除", () -> roleService.deleteRole(20L));
        err("角色已被使用。不能删除", () -> roleService.deleteRole(2L));
    }

    @Test
    public void getRoleById() {
        assertEquals("查询", roleService.getRoleById(22L).getRolename());
    }
}
