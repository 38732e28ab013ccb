/*
 * Declares user and employee administration: lookups by login name, id, id list and phone number,
 * and paged listings by organisation auto code. It also covers create, save, update, delete and
 * password reset, part-time user handling, and logging, Aws id, report and role queries. Integer
 * and Long constants fix the 0 and 1 values for the delete, disable, admin and auth-disable flags.
 */
package com.elreno.manage.org.user.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.user.po.AwsLogPO;
import com.elreno.manage.org.user.po.CompanyPO;
import com.elreno.manage.org.user.po.DeptPO;
import com.elreno.manage.org.user.po.LoggerPO;
import com.elreno.manage.org.user.po.OrgPO;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.po.QryReportMsgListReqBO;
import com.elreno.manage.org.user.po.ReportMsgBO;

import java.util.List;
import java.util.Map;

public interface OrgUserService {
    /**
     * These flags are boxed Integer values, so compare them with equals; == between boxed values
     * only matches when both refer to the same instance.
     */
    public final static Integer DEL_FLAG_0 = 0;

    public final static Integer DEL_FLAG_1 = 1;

    public final static Integer DIS_FLAG_0 = 0;

    public final static Integer DIS_FLAG_1 = 1;

    public final static Integer ADM_FLAG_0 = 0;

    public final static Integer ADM_FLAG_1 = 1;

    public final static Long SEC_ADM_ROLE_ID = 2L;

    public final static Integer AUTH_DIS_FLAG_1 = 1;

    /**
     * It has no modifiers, but as an interface field it is implicitly public static final like the
     * constants above.
     */
    Integer PART_TIME_JOB_1 = 1;//兼职用户

    public OrgUser getUserByLoginname(String loginname);

    public OrgUser selectByID(Long id);

    /**
     * 查询人员信息
     */
    public OrgEmploye selectOrgEmployeByID(Long id);

    /**
     * 查询用户的相关附属信息(岗位、直属上下级、角色等)
     */
    public Map<String, Object> selectTextByID(Long id);

    /**
     * Pages users under an organisation auto code; conditMap supplies filters and sortPage the
     * page request, and the result is a PageBo of string-keyed maps.
     */
    public PageBo<Map<String, Object>> selectByOrgAutoCode(String orgAutoCode, Map<String, Object> conditMap, PageBo<Map<String, Object>> sortPage);

    /**
     * 新增用户
     */
    public void insert(OrgUser orgUser, String userProperty);

    /**
     * 保存用户信息
     */
    public Long saveUser(OrgUser orgUser, OrgEmploye orgEmploye);

    /**
     * 修改用户信息
     */
    public void updateUser(OrgUser orgUser, OrgEmploye orgEmploye);

    /**
     * 删除用户信息
     * 
     * @param ids
     * @param status
     */
    public void deleteUser(List<Long> ids, String status);

    /**
     * Pairs with insert: both take the OrgUser plus a separate userProperty string.
     */
    void updateByID(OrgUser orgUser, String userProperty);

    void delete(Long id);

    /**
     * Takes only ids, whereas resetPassword2 takes whole OrgUser objects.
     */
    void resetPassword(List<Long> id);

    /**
     * 根据orgId移动用户到相应组织机构下
     */
    int updateAdmOrgID(OrgUser orgUser);

    PageBo<OrgUser> queryUsers(PageBo<OrgUser> pageBo, String queryLike);

    /**
     * Array counterpart of deleteUser; it takes a Long[] and a status string instead of a List.
     */
    void deleteByPrimaryKeys(Long[] ids, String status);

    PageBo<Map<String, Object>> getOrg(PageBo<Map<String, Object>> sortPage, boolean initTree, Long userId, String keyWord, String status);

    void updateUserAsAdmin(Long id);

    /**
     * 根据用户id重置密码为身份证后八位(新增用的)
     *
     * @param users
     */
    void resetPassword2(List<OrgUser> users);


    /**
     * 根据id集合批量查询
     *
             * @param ids
     * @return
     */
    List<OrgUser> selectByIDs(List<Long> ids);

    /**
     * 查询组织信息
     * @param condition
     * @param page
     * @return
     */
    PageBo<Map<String,Object>> selectByOrgAutoCodeNew(Map<String, Object> condition, PageBo<Map<String, Object>> page);


    /**
     * Differs from queryUsers in taking a parameter map instead of a single queryLike string.
     */
    PageBo<OrgUser> queryUsersNew(PageBo<OrgUser> page, Map<String, Object> param);
    /**
     * 兼职用户保存（新）
     * @param orgUser
     */
    public void insertPartTimeJob(OrgUser orgUser);


    PageBo<Map<String, Object>> getUser(PageBo<Map<String, Object>> page, Long orgId, String userName);

    /**
     * 批量添加兼职用户
     * @param userIds
     * @param orgId
     */
    void addUserByUserIds(List<Long> userIds, Long orgId);

    /**
     * 根据手机号码查询用户
     * @param phone
     * @return
     */
    OrgUser selectByPhoneNum(String phone);

    /**
     * The only method here declared to throw a checked Exception, so callers must catch it or
     * declare it.
     */
    int add(LoggerPO loggerPO) throws Exception;

    DeptPO selectDeptByID(Long departmentId);

    CompanyPO selectCompanyName(String companyName);

    int updateAwsId(OrgPO orgPO);

    OrgPO selectAwsId(Long orgId);

    /**
     * orgId is a primitive long here, so it cannot be null, unlike the Long ids elsewhere.
     */
    PageBo<Map<String, Object>> userByOrgcode(String orgCode, long orgId, PageBo<Map<String, Object>> page, String userName);

    /**
     * 根据id批量查询msg
     * @param reportIds
     * @return
     */
    List<ReportMsgBO> qryReportMsgByReportIdList(List<Long> reportIds,Long orgId, QryReportMsgListReqBO reqBO);

    /**
     * 根据id查询角色信息
     * @param userId
     * @return
     */
    List<Long> qryRoleByUserId(Long userId);

    /**
     * 根据角色id查询类型
     * @param roleId,type
     * @return
     */
    List<Long> qryReportTypeList(Long roleId,Integer type);

    List<AwsLogPO> qryFailAwsData();

    int updateAwsLogStats(Long smsLogId);
}
