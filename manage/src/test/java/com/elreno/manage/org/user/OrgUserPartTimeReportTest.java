/*
 * Exercises OrgUserService against the rows loaded by the script that seed() names. It covers
 * resetting passwords from ID-card data, lookups by id and phone, paged user queries by
 * organisation code, and adding part-time copies of users to another organisation. It also covers
 * organisation and AWS id lookups, the failed-sync log, and report message and role lookups. Each
 * test writes through the service and then reads back through the same service, so a test passes
 * only when the writes and the later reads agree.
 */
package com.elreno.manage.org.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elreno.common.bo.PageBo;
import com.elreno.common.page.Page;
import com.elreno.common.utils.MD5Utils;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.org.user.po.AwsLogPO;
import com.elreno.manage.org.user.po.LoggerPO;
import com.elreno.manage.org.user.po.OrgPO;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.po.QryReportMsgListReqBO;
import com.elreno.manage.org.user.po.ReportMsgBO;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户服务：按身份证重置密码、查询、兼职用户、机构、AWS日志与报表
 */
public class OrgUserPartTimeReportTest extends BaseServiceTest {

    @Autowired
    private OrgUserService orgUserService;

    @Override
    protected String seed() {
        // Every count, name and hash asserted below comes from this script's rows, so changing the
        // script means rechecking those expectations.
        return "db/seed-part-time.sql";
    }

    @Test
    public void resetPasswordToIdCardAndLookUps() {
        // Only user 100 is passed to resetPassword2, so user 101 keeps its stored value "x", which
        // shows the reset changes only the listed users.
        orgUserService.resetPassword2(Collections.singletonList(orgUserService.selectByID(100L)));
        assertEquals(MD5Utils.md5("01011234"), orgUserService.selectByID(100L).getPassword());
        assertEquals("x", orgUserService.selectByID(101L).getPassword());
        // 身份证不足八位时取整个身份证，无人员信息时为默认密码
        orgUserService.resetPassword2(orgUserService.selectByIDs(Arrays.asList(102L, 103L)));
        // User 102 expects the MD5 of a four-character value, and user 103 expects the MD5 of
        // "123456".
        assertEquals(MD5Utils.md5("1234"), orgUserService.selectByID(102L).getPassword());
        assertEquals(MD5Utils.md5("123456"), orgUserService.selectByID(103L).getPassword());

        assertEquals(2, orgUserService.selectByIDs(Arrays.asList(100L, 101L)).size());
        assertEquals("li", orgUserService.selectByPhoneNum("13900000000").getLoginname());
        // An unknown phone number yields null rather than a BusException.
        assertNull(orgUserService.selectByPhoneNum("10000000000"));
    }

    @Test
    public void pagedUsers() {
        Map<String, Object> condition = new HashMap<String, Object>();
        condition.put("orgAutoCode", "1-10-");
        // With a page size of 1 the total is still 2, so totalRecord counts every match while
        // records holds only the first page; orgFullName joins the titles with a hyphen.
        PageBo<Map<String, Object>> page = orgUserService.selectByOrgAutoCodeNew(condition, new Page<Map<String, Object>>(1, 1));
        assertEquals(2, page.getTotalRecord());
        assertEquals("总公司-财务部", page.getRecords().get(0).get("orgFullName"));

        // The same map is reused, so queryUsersNew receives both orgAutoCode and queryLike.
        condition.put("queryLike", "li");
        PageBo<OrgUser> users = orgUserService.queryUsersNew(new Page<OrgUser>(1, 10), condition);
        assertEquals(1, users.getTotalRecord());
        assertEquals("总公司-人事部", users.getRecords().get(0).getOrgName());

        // getUser returns rows as maps, and the user id comes back under the key "userId".
        page = orgUserService.getUser(new Page<Map<String, Object>>(1, 10), 10L, "张");
        assertEquals(1, page.getTotalRecord());
        assertEquals(100L, page.getRecords().get(0).get("userId"));
    }

    @Test
    public void partTimeUsers() {
        // Before any part-time copy exists, two users under "1-10-" are listed for target
        // organisation 20.
        assertEquals(2, orgUserService.userByOrgcode("1-10-", 20L, new Page<Map<String, Object>>(1, 10), null).getTotalRecord());
        // addUserByUserIds creates a new user in organisation 20; the read-back shows it has
        // partTimeJob PART_TIME_JOB_1 and empId 100.
        orgUserService.addUserByUserIds(Collections.singletonList(100L), 20L);

        PageBo<Map<String, Object>> page = orgUserService.getUser(new Page<Map<String, Object>>(1, 10), 20L, null);
        assertEquals(1, page.getTotalRecord());
        OrgUser partTime = orgUserService.selectByID((Long) page.getRecords().get(0).get("userId"));
        assertEquals(OrgUserService.PART_TIME_JOB_1, partTime.getPartTimeJob());
        assertEquals(Long.valueOf(100L), partTime.getEmpId());
        // A search for "张" now returns the original user with partTimeJob 0 first and the
        // part-time copy second, and the assertions depend on that order.
        PageBo<OrgUser> users = orgUserService.queryUsersNew(new Page<OrgUser>(1, 10), Collections.<String, Object>singletonMap("queryLike", "张"));
        assertEquals(Integer.valueOf(0), users.getRecords().get(0).getPartTimeJob());
        assertEquals(OrgUserService.PART_TIME_JOB_1, users.getRecords().get(1).getPartTimeJob());
        // 已在项目部的人员不再列出
        assertEquals(1, orgUserService.userByOrgcode("1-10-", 20L, new Page<Map<String, Object>>(1, 10), null).getTotalRecord());
        // The login name still resolves to the original user 100, not to the copy.
        assertEquals(Long.valueOf(100L), orgUserService.getUserByLoginname("zhang").getUserId());
        // 无人员信息的用户，不在该机构时列出
        OrgUser noEmp = new OrgUser();
        noEmp.setLoginname("wang");
        noEmp.setName("王五");
        noEmp.setOrgId(20L);
        // A null second argument gives insert no employee JSON, so this user has no employee data.
        orgUserService.insert(noEmp, null);
        // "wang" belongs to organisation 20, so it is listed for target 11 but not for its own
        // organisation 20.
        assertEquals(1, orgUserService.userByOrgcode("1-20-", 11L, new Page<Map<String, Object>>(1, 10), null).getTotalRecord());
        assertEquals(0, orgUserService.userByOrgcode("1-20-", 20L, new Page<Map<String, Object>>(1, 10), null).getTotalRecord());
    }

    @Test
    public void organisations() {
        // selectDeptByID finds 11 but returns null for 10, and selectCompanyName finds 总公司 but not
        // the department 财务部, so each lookup is limited to one kind of organisation.
        assertEquals("财务部", orgUserService.selectDeptByID(11L).getTitle());
        assertNull(orgUserService.selectDeptByID(10L));
        assertEquals(Long.valueOf(10L), orgUserService.selectCompanyName("总公司").getAutoId());
        assertNull(orgUserService.selectCompanyName("财务部"));

        OrgPO org = new OrgPO();
        org.setOrgId(11L);
        org.setAwsId("AWS-11");
        // updateAwsId returns the number of rows it changed, and that number is 1 here.
        assertEquals(1, orgUserService.updateAwsId(org));
        assertEquals("AWS-11", orgUserService.selectAwsId(11L).getAwsId());
    }

    @Test
    public void awsLog() throws Exception {
        LoggerPO log = new LoggerPO();
        log.setContent("同步机构11");
        log.setStatus(0);
        // add stores a log with status 0; qryFailAwsData then returns two entries with the new one
        // second, so one failed entry was already in the seed.
        orgUserService.add(log);
        List<AwsLogPO> fails = orgUserService.qryFailAwsData();
        assertEquals(2, fails.size());
        assertEquals("同步机构11", fails.get(1).getContent());

        // Updating the first entry's status by its autoId drops it from the failed list and leaves
        // one entry.
        orgUserService.updateAwsLogStats(fails.get(0).getAutoId());
        assertEquals(1, orgUserService.qryFailAwsData().size());
    }

    @Test
    public void reportsAndRoles() {
        QryReportMsgListReqBO reqBO = new QryReportMsgListReqBO();
        // An empty request BO applies no report-type filter, and the second message for reports 1
        // and 3 is "日报已退回".
        List<ReportMsgBO> msgs = orgUserService.qryReportMsgByReportIdList(Arrays.asList(1L, 3L), 11L, reqBO);
        assertEquals(2, msgs.size());
        assertEquals("日报已退回", msgs.get(1).getMsg());
        // Setting reportType to 2 filters out both messages.
        reqBO.setReportType(2);
        assertEquals(0, orgUserService.qryReportMsgByReportIdList(Arrays.asList(1L, 3L), 11L, reqBO).size());

        // The asserted lists are compared in order, so the order of the returned ids matters.
        assertEquals(Arrays.asList(3L, 4L), orgUserService.qryRoleByUserId(100L));
        assertEquals(Arrays.asList(1L, 2L), orgUserService.qryReportTypeList(3L, 1));
    }
}
