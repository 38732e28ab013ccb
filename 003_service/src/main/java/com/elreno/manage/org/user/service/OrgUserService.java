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
    Integer DEL_FLAG_0 = 0;//有效状态
    Integer DEL_FLAG_1 = 1;//失效状态
    Integer DIS_FLAG_0 = 0;//禁用状态（停用）为0
    Integer DIS_FLAG_1 = 1;//可用状态（启用）为1
    Integer ADM_FLAG_0 = 0;//不是系统管理员
    Integer ADM_FLAG_1 = 1;//是系统管理员
    Long SEC_ADM_ROLE_ID = 2L;//机构安全保密管理员的角色ID
    Integer AUTH_DIS_FLAG_1 = 1;//发编限制用户
    Integer PART_TIME_JOB_1 = 1;//兼职用户
    /**
     * 根据用户登录名或用户电话号码获取用户。
     *
     * @param loginname 用户登录名或用户电话号码。
     * @return 如果根据用户登录名或用户电话号码找到的数量大于1，则抛出异常，否则返回用户实体。
     */
    public OrgUser getUserByLoginname(String loginname);

    /**
     * 根据ID查找用户对象
     *
             * @param id
     * @return
     */
    OrgUser selectByID(Long id);

    /**
     * 单点服务根据id查询用户
     * @param farefId
     * @return
     */
    OrgEmploye selectOrgEmployeByID(Long farefId);
    /**
     * 根据ID查找用App最新版本所需要的内容
     *
     * @param id
     * @return
     */
    Map<String, Object> selectTextByID(Long id);

    /**
     * 根据组织编码用户信息分页。
     *
     * @param orgAutoCode 组织编码，用于表示组织的层级关系。
     * @param page        供分页的页面对象。
     * @return 分页后的用户信息。
     */
    PageBo<Map<String, Object>> selectByOrgAutoCode(String orgAutoCode, Map<String, Object> params, PageBo<Map<String, Object>> page);

    /**
     * 插入用户信息和人事信息
     *
     * @param user
     * @param regType 注册类型
     */
    void insert(OrgUser user, String regType);

    /**
     * 新增用户
     *
     * @param orgUser
     */
    Long saveUser(OrgUser orgUser, OrgEmploye orgEmploye);
    /**
     * 修改后的用户
     *
     * @param orgUser
     */
    void updateUser(OrgUser orgUser,OrgEmploye orgEmploye);
    /**
     * 根据id验证该用户是否存在
     *
     * @param userIds
     */
    void deleteUser(List<Long> userIds, String operationSource);
    /**
     * 根据id修改基础信息
     *
     * @param user
     */
    void updateByID(OrgUser user,String regType);

    /**
     * 根据id删除基础信息
     *
     * @param id
     */
    void delete(Long id);

    /**
     * 根据用户id重置密码为身份证后八位
     *
     * @param userIds
     */
    void resetPassword(List<Long> userIds);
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
     * 根据id修改用户（新增用户的时候用：选择组织时可以跨级选择）
     * @param orgUser
     */
    int updateAdmOrgID(OrgUser orgUser);

    /**
     * 根据条件查询用户信息
     * @param page
     * @param param
     * @return
     */
    PageBo<OrgUser> queryUsers(PageBo<OrgUser> page, String param);

    /**
     * 用户id验证是否存在，存在即删除
     * @param ids
     */
    void deleteByPrimaryKeys(Long[] ids);

    /**
     * 分页显示组织信息
     * @param page
     * @param parentOrgId
     * @param orgName
     * @param orgAutoCode
     * @return
     */
    PageBo<Map<String,Object>> getOrg(PageBo<Map<String, Object>> page, boolean isIncludeChild, Long parentOrgId, String orgName, String orgAutoCode);

    /**
     *  更新用户为企业级管理员：ORG_ROLE_ID字段值置为当前用户所属ORG_ID
     * @param userId
     */
    void updateUserAsAdmin(Long userId);
    /**
     * 查询组织信息
     * @param orgAutoCode
     * @param page
     * @return
     */
    PageBo<Map<String,Object>> selectByOrgAutoCodeNew(Map<String, Object> orgAutoCode, PageBo<Map<String, Object>> page);


    PageBo<OrgUser> queryUsersNew(PageBo<OrgUser> page, Map<String, Object> param);
    /**
     * 兼职用户保存（新）
     * @param orgUser
     */
    public void insertPartTimeJob(OrgUser orgUser);


    PageBo<Map<String, Object>> getUser(PageBo<Map<String, Object>> page, Long rstOrgInfoId, String userName);

    /**
     * 批量添加兼职用户
     * @param userIds
     * @param orgId
     */
    void addUserByUserIds(List<Long> userIds, Long orgId);

    /**
     * 根据手机号码查询用户
     * @param loginname
     * @return
     */
    OrgUser selectByPhoneNum(String loginname);

    int add(LoggerPO aws) throws Exception;

    DeptPO selectDeptByID(Long departmentId);

    CompanyPO selectCompanyName(String companyName);

    int updateAwsId(OrgPO orgPO);

    OrgPO selectAwsId(Long orgId);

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
