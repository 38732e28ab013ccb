package com.elreno.manage.org.user.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.user.po.AwsLogPO;
import com.elreno.manage.org.user.po.LoggerPO;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.po.QryReportMsgListReqBO;
import com.elreno.manage.org.user.po.ReportMsgBO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrgUserMapper {

    /**
     * 通过主键查询用户
     * @param userId 用户主键
     * @return 用户信息
     */
    OrgUser selectByID(Long userId);

    /**
     * 根据主键查询员工信息
     * @param autoId
     */
    OrgEmploye selectOrgEmployeByID(Long autoId);

    /**
     * Batch lookup by user id.
     */
    List<OrgUser> selectByIDs(List<Long> userIdList);
    
    /**
     * 获取用户所属组织单位及角色名称TEXT
     * @param userId 用户主键
     * @return 用户组织单位及角色名称
     */
    Map<String,Object> selectTextByID(Long userId);

    /**
     * 通过用户的登录名查询用户
     * @param loginname 用户登录名
     * @return 用户
     */
    OrgUser selectByLoginname(String loginname);

    /**
     * 通过用户的登录名查询用户(不包含账号已经失效的)
     * @param loginname 用户登录名
     * @return 用户
     */
    OrgUser selectByLoginnameLoseEfficacy(String loginname);
    
    /**
     * The lookups by phone and by usercode each return a single user, so both values are expected
     * to be unique.
     */
    OrgUser selectByPhone(String phone);
    
    OrgUser selectByUsercode(String usercode);

    /**
     * 根据组织单位查询所属人员信息
     * 
     * @param orgAutoCode
     * @param queryMap
     */
    List<Map<String, Object>> selectByOrgAutoCode(@Param("orgAutoCode") String orgAutoCode, @Param("condition") Map<String, Object> queryMap, Page<Map<String, Object>> page);

    /**
     * 添加用户
     * @param user 用户信息
     * @return 结果信息
     */
    int insert(OrgUser user);

    /**
     * 更新用户
     * @param user 用户信息
     * @return 结果信息
     */
    int updateByID(OrgUser user);

    /**
     * Returns the employee ids of the given users. deleteUser reads them so the matching employees
     * can be marked too.
     */
    List<Long> selectEmpIdByUserIds(@Param("userIdList") List<Long> userIdList);

    /**
     * 删除用户
     * @param userIdList 用户主键
     * @return 结果信息
     */
    int deleteByUserIDs(@Param("userIdList") List<Long> userIdList);

    /**
     * 启用用户
     * @param userId 用户主键
     * @return 结果信息
     */
    int startByUserID(@Param("userId") Long userId);

    /**
     * 重置密码
     * @param password 密码
     * @param userIdList 用户id列表
     * @return 结果信息
     */
    int resetPassword(@Param("password") String password, @Param("userIdList") List<Long> userIdList);

    /**
     * 用户查询
     *
     * @param page 分页
     * @param queryLike 编号名称/关系员工
     */
    List<OrgUser> queryUsers(Page<OrgUser> page, @Param("queryLike") String queryLike);
    
    /**
     * The array binds as userIds.
     */
    int deleteByPrimaryKeys(@Param("userIds") Long[] userIds);

	/**
	 * Binds a single id as userId, so callers loop over several ids.
	 */
	int startUsingByPrimaryKeys(@Param("userId") Long userId);

	int updateAdmOrgID(OrgUser orgUser);

	int queryCountsByOrgId(@Param("orgId") Long orgId);

    /**
     * 根据报表ID批量查询机构的报表消息
     * @param reportIds 报表ID
     * @param orgId 机构ID
     * @param reqBO 查询条件
     */
    List<ReportMsgBO> qryReportMsgByReportIdList(@Param("reportIds") List<Long> reportIds, @Param("orgId") Long orgId, @Param("reqBO") QryReportMsgListReqBO reqBO);

    /**
     * 根据角色和类型查询报表类型
     */
    List<Long> qryReportTypeList(@Param("roleId") Long roleId, @Param("type") Integer type);

    /**
     * 新增AWS同步日志
     */
    int insertAwsLog(LoggerPO loggerPO);

    /**
     * 查询同步失败的AWS日志
     */
    List<AwsLogPO> qryFailAwsData();

    /**
     * AWS日志状态更新为成功
     */
    int updateAwsLogStats(Long smsLogId);
}
