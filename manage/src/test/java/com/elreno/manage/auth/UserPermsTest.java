/*
 * Covers permission points and the menus and permissions user 101 gains through self, groups and
 * orgs, as seen through the permission service, the business and combined interfaces, and the
 * permission loader. The service, the business interface and the loader are expected to agree on
 * user_add, role_add and role_del for this user. The business interface and loader throw on bad
 * input, while the combined interface reports the failure as an error status with a message. Data
 * permissions are compared after sorting, so return order does not matter there.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.bo.ResultListRsp;
import com.elreno.common.loader.perms.DataPermissionBean;
import com.elreno.common.loader.perms.PermissionLoader;
import com.elreno.common.page.Page;
import com.elreno.manage.auth.perms.po.AuthPermission;
import com.elreno.manage.auth.perms.service.AuthMenuService;
import com.elreno.manage.auth.perms.service.AuthPermissionService;
import com.elreno.manage.intfce.auth.bo.QueryUsersByPermisReqBo;
import com.elreno.manage.intfce.auth.service.MenuBusinService;
import com.elreno.manage.intfce.auth.service.PermissionBusinService;
import com.elreno.manage.intfce.auth.service.PermissionCombiService;
import com.elreno.manage.intfce.user.bo.UserRspBo;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 权限点，用户经本人、用户组、机构获得的菜单和权限，权限加载
 */
public class UserPermsTest extends AuthTest {

    @Autowired
    private AuthPermissionService ps;
    @Autowired
    private AuthMenuService menuService;
    @Autowired
    private MenuBusinService menuBusin;
    @Autowired
    private PermissionBusinService permBusin;
    @Autowired
    private PermissionCombiService permCombi;
    @Autowired
    private PermissionLoader loader;

    /**
     * Request for user 101; with a null locale the titles come back in Chinese, and English gives
     * English menu names.
     */
    private static BaseReq user(Locale locale) {
        BaseReq r = new BaseReq();
        r.setUserId(101L);
        r.setLocale(locale);
        return r;
    }

    /**
     * Request carrying only a permission code; null is used to trigger the input check.
     */
    private static QueryUsersByPermisReqBo perm(String p) {
        QueryUsersByPermisReqBo r = new QueryUsersByPermisReqBo();
        r.setPermission(p);
        return r;
    }

    @Test
    public void selectByPrimaryKey() {
        assertEquals("新增角色", ps.selectByPrimaryKey("role_add").getTitle());
    }

    @Test
    public void getAllPermissions() {
        assertEquals("[user_add, role_add, role_del]", col(ps.getAllPermissions(), "authority"));
    }

    @Test
    public void selectListByMenuId() {
        Map<String, Object> c = Collections.<String, Object>singletonMap("menuId", 52L);
        // Page 1 of size 1 for menu 52 holds only role_add, while the total still counts both
        // matching permissions.
        assertEquals("[role_add]", col(ps.selectListByMenuId(c, new Page<AuthPermission>(1, 1)), "authority"));
        assertEquals(2, ps.selectListByMenuId(c, new Page<AuthPermission>(1, 1)).getTotalRecord());
    }

    @Test
    public void getUserPermissions() {
        assertEquals("[user_add, role_add, role_del]", col(ps.getUserPermissions(101L), "authority"));
    }

    @Test
    public void getUsersByPermis() {
        // All four users reach role_del; the order is the one the service returns.
        assertEquals("[102, 103, 100, 101]", col(ps.getUsersByPermis("role_del"), "userId"));
    }

    @Test
    public void queryUserPermissions() {
        assertEquals("[新增用户, 新增角色, 删除角色]", col(permBusin.queryUserPermissions(user(null)), "title"));
    }

    @Test
    public void queryUsersByPermis() {
        assertEquals("[zhang]", col(permBusin.queryUsersByPermis(perm("user_add")), "loginname"));
        // A null permission code is refused with "非法操作".
        err("非法操作", () -> permBusin.queryUsersByPermis(perm(null)));
    }

    @Test
    public void combiQueryUsersByPermis() {
        ResultListRsp<UserRspBo> rsp = permCombi.queryUsersByPermis(perm("user_add"));
        // Status and row ids are joined into one string so that a single assertion checks both.
        assertEquals("success[101]", rsp.getStatus() + col(rsp.getRows(), "userId"));
        rsp = permCombi.queryUsersByPermis(perm(null));
        // The same null input yields status "error" with the message rather than an exception.
        assertEquals("error非法操作", rsp.getStatus() + rsp.getMessage());
    }

    @Test
    public void getUserMenuPers() {
        // Menu 50 is listed after its children 51 to 53 in the returned order.
        assertEquals("[51, 52, 53, 50]", col(menuService.getUserMenuPers(101L), "autoId"));
    }

    @Test
    public void queryUserMenuPers() {
        assertEquals("[System, Users, Roles, Menus]", col(menuBusin.queryUserMenuPers(user(Locale.ENGLISH)), "menuName"));
    }

    @Test
    public void loadUserPermissions() {
        assertEquals("[user_add, role_add, role_del]", col(loader.loadUserPermissions(101L), "authority"));
    }

    @Test
    public void loadDataPermission() {
        // TreeMap and TreeSet sort resource codes and org ids so the string comparison is
        // independent of return order.
        Map<String, Object> m = new TreeMap<String, Object>();
        for (DataPermissionBean b : loader.loadDataPermission(101L)) {
            m.put(b.getResrcCode(), new TreeSet<Long>(b.getAuthorisedOrgIds()));
        }
        assertEquals("{c=[10, 11, 12], d=[11], e=[10, 11, 12], o=[13], plan_return=[13, 14]}", m.toString());
        // A null user and an unknown user 99 are both refused.
        err("非法操作", () -> loader.loadDataPermission(null));
        err("非法操作", () -> loader.loadDataPermission(99L));
    }
}
