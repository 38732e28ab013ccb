/*
 * Covers the user lifecycle in OrgUserService against db/seed-users.sql: creating users with
 * employee data, updating users and their employee records, logical delete and restore, password
 * reset, and lookups. Writes are checked by reading back through OrgUserService or
 * OrgEmployeService. Where no read method exists, they are checked by counting rows in
 * auth_distribute, auth_group_user or auth_role_adm through count. Rejections go through refused,
 * which requires a BusException with the exact expected message.
 */
package com.elreno.manage.org.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.common.utils.MD5Utils;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.emp.service.OrgEmployeService;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 用户：新增、修改、删除与启用、重置密码、查询
 */
public class OrgUserServiceTest extends BaseServiceTest {

    @Autowired
    private OrgUserService userService;

    @Autowired
    private OrgEmployeService employeService;

    @Override
    protected String seed() {
        return "db/seed-users.sql";
    }

    /**
     * Builds a JdbcTemplate on the inherited dataSource on each call and reads a single integer;
     * the queries passed in are COUNT queries, so they always return one row.
     */
    private int count(String sql) {
        return new JdbcTemplate(dataSource).queryForObject(sql, Integer.class);
    }

    /**
     * Only userId and loginname are set and every other field stays null, so each update test
     * sends just the fields it sets afterwards.
     */
    private static OrgUser user(Long userId, String loginname) {
        OrgUser user = new OrgUser();
        user.setUserId(userId);
        user.setLoginname(loginname);
        return user;
    }

    /**
     * Passes only when the call throws a BusException whose message equals the expected text. If
     * the call returns normally, fail throws an AssertionError, which is not a BusException, so
     * this catch does not swallow it. Any other exception escapes and errors the test.
     */
    private static void refused(String message, Runnable call) {
        try {
            call.run();
            fail(message);
        } catch (BusException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void insert() {
        // The second argument is a JSON string of employee fields. No password is set, so the
        // stored hash is that of "123456", and the new user gets two auth_distribute rows, for
        // roles 3 and 4.
        userService.insert(user(null, "newu"), "{\"usercode\":\"E20\",\"name\":\"新人\"}");
        OrgUser user = userService.getUserByLoginname("newu");
        assertEquals(MD5Utils.md5("123456"), user.getPassword());
        assertEquals("E20", userService.selectOrgEmployeByID(user.getUserId()).getUsercode());
        assertEquals(2, count("SELECT COUNT(1) FROM auth_distribute WHERE role_id IN (3, 4) AND user_id = " + user.getUserId()));
    }

    @Test
    public void saveUser() {
        OrgUser user = user(null, "save1");
        user.setPassword("abc");
        OrgEmploye emp = new OrgEmploye();
        emp.setUsercode("E21");
        // saveUser takes the employee as an object instead of JSON and returns the new user id;
        // the plain password "abc" is stored as its MD5 hash.
        Long userId = userService.saveUser(user, emp);
        assertEquals(MD5Utils.md5("abc"), userService.selectByID(userId).getPassword());
        assertEquals("E21", userService.selectOrgEmployeByID(userId).getUsercode());
    }

    @Test
    public void addRefused() {
        // insert and saveUser reject the same duplicates with different messages.
        refused("用户名已存在", () -> userService.insert(user(null, "zhang"), null));
        refused("员工号已存在，请重新输入!", () -> userService.insert(user(null, "n2"), "{\"usercode\":\"E01\"}"));
        // One employee object with no usercode is shared, so the two saveUser calls that follow
        // are refused on the login name alone; usercode E01 is set only for the last call.
        OrgEmploye emp = new OrgEmploye();
        refused("用户名称已存在，请重新输入!", () -> userService.saveUser(user(null, "zhang"), emp));
        refused("用户名称已存在，请重新输入!", () -> userService.saveUser(user(null, "gone"), emp));
        emp.setUsercode("E01");
        refused("员工号已存在，请重新输入!", () -> userService.saveUser(user(null, "n3"), emp));
    }

    @Test
    public void updateUser() {
        OrgUser user = user(2L, null);
        user.setName("李四改");
        OrgEmploye emp = new OrgEmploye();
        emp.setAutoId(102L);
        emp.setStation("CLERK");
        // The employee record is matched by its autoId, 102, and not through the user.
        userService.updateUser(user, emp);
        assertEquals("李四改", userService.selectByID(2L).getName());
        assertEquals("CLERK", employeService.selectByID(102L).getStation());
    }

    @Test
    public void updateByID() {
        OrgUser user = user(3L, null);
        user.setName("王五改");
        // The employee fields come as JSON and are applied to the employee linked to user 3, which
        // is read back through selectOrgEmployeByID.
        userService.updateByID(user, "{\"station\":\"MGR\"}");
        assertEquals("王五改", userService.selectByID(3L).getName());
        assertEquals("MGR", userService.selectOrgEmployeByID(3L).getStation());
    }

    @Test
    public void updateAdmOrgID() {
        OrgUser user = user(4L, null);
        user.setOrgId(12L);
        user.setAdmOrgid(12L);
        // Returns the number of rows changed, and both orgId and admOrgid are written.
        assertEquals(1, userService.updateAdmOrgID(user));
        assertEquals(Long.valueOf(12), userService.selectByID(4L).getOrgId());
        assertEquals(Long.valueOf(12), userService.selectByID(4L).getAdmOrgid());
    }

    @Test
    public void updateUserAsAdmin() {
        // Takes only a user id; it sets admFlag to 1, sets admOrgid to 11 and adds an
        // auth_distribute row for role 2.
        userService.updateUserAsAdmin(12L);
        OrgUser user = userService.selectByID(12L);
        assertEquals(Integer.valueOf(1), user.getAdmFlag());
        assertEquals(Long.valueOf(11), user.getAdmOrgid());
        assertEquals(1, count("SELECT COUNT(1) FROM auth_distribute WHERE role_id = 2 AND user_id = 12"));
    }

    @Test
    public void deleteUserAndRestore() {
        // Flag "0" marks both user 5 and employee 105 deleted and removes every auth_distribute
        // and auth_group_user row for the user; flag "1" clears both delete flags again.
        userService.deleteUser(Arrays.asList(5L), "0");
        assertEquals(Integer.valueOf(1), userService.selectByID(5L).getDelFlag());
        assertEquals(Integer.valueOf(1), employeService.selectByID(105L).getDelFlag());
        assertEquals(0, count("SELECT (SELECT COUNT(1) FROM auth_distribute WHERE user_id = 5) + (SELECT COUNT(1) FROM auth_group_user WHERE user_id = 5)"));
        userService.deleteUser(Arrays.asList(5L), "1");
        assertEquals(Integer.valueOf(0), userService.selectByID(5L).getDelFlag());
        assertEquals(Integer.valueOf(0), employeService.selectByID(105L).getDelFlag());
    }

    @Test
    public void delete() {
        // The delete is logical: the row can still be read, with delFlag 1.
        userService.delete(6L);
        assertEquals(Integer.valueOf(1), userService.selectByID(6L).getDelFlag());
    }

    @Test
    public void deleteByPrimaryKeysAndRestore() {
        // After "0", the login name "wu" is no longer found and the user's auth_role_adm rows are
        // gone; after "1" it is found again, so getUserByLoginname skips deleted users.
        userService.deleteByPrimaryKeys(new Long[] {7L}, "0");
        assertNull(userService.getUserByLoginname("wu"));
        assertEquals(0, count("SELECT COUNT(1) FROM auth_role_adm WHERE adm_userid = 7"));
        userService.deleteByPrimaryKeys(new Long[] {7L}, "1");
        assertEquals(Long.valueOf(7), userService.getUserByLoginname("wu").getUserId());
    }

    @Test
    public void resetPassword() {
        // Takes a list of ids and stores the MD5 hash of "123456".
        userService.resetPassword(Arrays.asList(8L));
        assertEquals(MD5Utils.md5("123456"), userService.selectByID(8L).getPassword());
    }

    @Test
    public void removeRefused() {
        // An unknown id, an already deleted id, a restore blocked by an existing login name, and
        // an empty id list each raise a BusException; the final check shows the refused restore
        // left user 10 deleted.
        refused("用户不存在", () -> userService.delete(99L));
        refused("用户 已删除", () -> userService.delete(9L));
        refused("存在相同用户名，启用失败", () -> userService.deleteUser(Arrays.asList(10L), "1"));
        refused("参数错误", () -> userService.resetPassword(Collections.emptyList()));
        assertEquals(Integer.valueOf(1), userService.selectByID(10L).getDelFlag());
    }

    @Test
    public void getUserByLoginname() {
        assertEquals(Long.valueOf(11), userService.getUserByLoginname("dup").getUserId());
    }

    @Test
    public void selectByID() {
        assertEquals("zhang", userService.selectByID(1L).getLoginname());
    }

    @Test
    public void selectOrgEmployeByID() {
        assertEquals(Long.valueOf(101), userService.selectOrgEmployeByID(1L).getAutoId());
    }

    @Test
    public void selectTextByID() {
        // Returns display text in a map; roleName joins several role names with commas, in the
        // order asserted.
        Map<String, Object> text = userService.selectTextByID(1L);
        assertEquals("财务部", text.get("orgName"));
        assertEquals("默认角色,统一门户", text.get("roleName"));
        assertEquals("经理", text.get("stationName"));
    }

    @Test
    public void selectByOrgAutoCode() {
        // Filters by the auto-code prefix "1-10-" together with a name condition.
        PageBo<Map<String, Object>> page = userService.selectByOrgAutoCode("1-10-",
                Collections.singletonMap("name", "张"), new Page<Map<String, Object>>(1, 10));
        assertEquals(1, page.getTotalRecord());
        assertEquals("总部-财务部", page.getRecords().get(0).get("orgFullName"));
    }

    @Test
    public void queryUsers() {
        // The search text "E01", the usercode of employee 101, returns one user, whose orgName is
        // 总部.
        PageBo<OrgUser> page = userService.queryUsers(new Page<OrgUser>(1, 10), "E01");
        assertEquals(1, page.getTotalRecord());
        assertEquals("总部", page.getRecords().get(0).getOrgName());
    }

    @Test
    public void getOrg() {
        // With a page size of 1, totalRecord is still 2; the second call, with true, a null id and
        // "1" as the last argument, returns the single organisation 分公司.
        PageBo<Map<String, Object>> page = userService.getOrg(new Page<Map<String, Object>>(1, 1), false, 1L, null, null);
        assertEquals(2, page.getTotalRecord());
        assertEquals("总部", page.getRecords().get(0).get("orgTitle"));
        page = userService.getOrg(new Page<Map<String, Object>>(1, 10), true, null, null, "1");
        assertEquals("分公司", page.getRecords().get(0).get("orgTitle"));
        assertEquals(1, page.getTotalRecord());
    }
}
