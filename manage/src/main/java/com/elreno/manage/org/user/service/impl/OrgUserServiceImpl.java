/*
 * Manages user accounts and their linked employee records through the user, employee,
 * organisation, role-assignment and user-group mappers. The create paths check for a duplicate
 * login name and employee code, then insert the employee row first so its autoId can be linked
 * onto the user. They store the password as the MD5 of either the supplied value or the configured
 * default. Removal and re-enabling go through mapper calls keyed by user ids, and removal also
 * deletes role and group links. Paged queries wrap the caller's PageBo in a Page that the mapper
 * fills, then add each row's full organisation name.
 */
package com.elreno.manage.org.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.common.utils.MD5Utils;
import com.elreno.manage.auth.distrbt.dao.AuthDistributeMapper;
import com.elreno.manage.auth.distrbt.po.AuthDistribute;
import com.elreno.manage.auth.group.dao.AuthGroupUserMapper;
import com.elreno.manage.auth.role.dao.AuthRoleAdmMapper;
import com.elreno.manage.auth.role.po.AuthRole;
import com.elreno.manage.dic.dict.service.DicDictionaryService;
import com.elreno.manage.org.emp.dao.OrgEmployeMapper;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.orgstn.dao.OrgOrganisationMapper;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;
import com.elreno.manage.org.user.dao.OrgUserMapper;
import com.elreno.manage.org.user.po.AwsLogPO;
import com.elreno.manage.org.user.po.CompanyPO;
import com.elreno.manage.org.user.po.DeptPO;
import com.elreno.manage.org.user.po.LoggerPO;
import com.elreno.manage.org.user.po.OrgPO;
import com.elreno.manage.org.user.po.OrgUser;
import com.elreno.manage.org.user.po.QryReportMsgListReqBO;
import com.elreno.manage.org.user.po.ReportMsgBO;
import com.elreno.manage.org.user.service.OrgUserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgUserServiceImpl implements OrgUserService {

    @Autowired
    private OrgUserMapper orgUserMapper;

    @Autowired
    private OrgOrganisationMapper orgOrganisationMapper;
    @Autowired
    private OrgOrganisationService orgOrganisationService;
    @Autowired
    private AuthDistributeMapper authDistributeMapper;
    @Autowired
    private AuthRoleAdmMapper authRoleAdmMapper;
    @Autowired
    private AuthGroupUserMapper authGroupUserMapper;
    @Autowired
    private DicDictionaryService dicDictionaryService;
    @Autowired
    private OrgEmployeMapper employeMapper;
    

    /**
     * Role id given to every user created through insert() once the user row is written.
     */
    @Value("${adminSecondRole}")
    private long  admRoleId;
    /**
     * 二代统一门户系统角色ID
     */
    @Value("${adminSecondPortalRole}")
    private long portalRole;
    /**
     * Plain-text default password, hashed with MD5 before use: by the create paths when no
     * password is given, by resetPassword, and by resetPassword2 when no id card is known.
     */
    @Value("${defaultPassword}")
    private String DEFAULT_PASSWORD;

    @Override
    @Transactional(readOnly = true)
    public OrgUser getUserByLoginname(String loginName) {
        return orgUserMapper.selectByLoginname(loginName);
    }

    @Override
    @Transactional(readOnly = true)
    public OrgUser selectByID(Long userId) {
        return orgUserMapper.selectByID(userId);
    }

    @Override
    public OrgEmploye selectOrgEmployeByID(Long userId) {
        return orgUserMapper.selectOrgEmployeByID(userId);
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Object> selectTextByID(Long userId) {
        // result is null when no user matches; only then, or when the EMP_STATION dictionary is
        // null, is the stationName lookup skipped.
        Map<String, Object> result = orgUserMapper.selectTextByID(userId);
        //附属职务转义
        Map<String, String> valueByCode = dicDictionaryService.getValueByCode("EMP_STATION");
        if(valueByCode != null && result != null){
            // A station code missing from the dictionary still puts a stationName key, with a null
            // value.
            String stationName = valueByCode.get((String) result.get("station"));
            result.put("stationName", stationName);
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public PageBo<Map<String,Object>> selectByOrgAutoCode(String orgAutoCode,Map<String,Object> condition, PageBo<Map<String,Object>> pageBo) {
        // The Page carries the paging of pageBo into the mapper query; the same object is
        // returned, so callers get the mapper's paging data plus the enriched records.
        Page<Map<String,Object>> page=new Page<Map<String,Object>>(pageBo);
        List<Map<String,Object>> dataList= orgUserMapper.selectByOrgAutoCode(orgAutoCode,condition,page);
        if(dataList!=null&&!dataList.isEmpty()){
            for (Map<String, Object> data : dataList) {
                // Each row's autoCode is resolved to a full organisation name, costing one extra
                // lookup per row on the page.
                String code=(String) data.get("autoCode");
                String orgFullName=orgOrganisationService.queryOrgFullName(code);
                data.put("orgFullName", orgFullName);
            }
        }
        page.setRecords(dataList);
        return page;
    }

    @Override
    @Transactional
    public void insert(OrgUser orgUser, String orgEmployeJson) {
        //用户已经存在
        OrgUser user=orgUserMapper.selectByLoginname(orgUser.getLoginname());
        // Only a live account with this login name is rejected here; saveUser additionally checks
        // users who are no longer effective.
        if(user!=null){
        	throw new BusException("用户名已存在");
        }
        OrgEmploye orgEmploye=null;
        // With one argument, isNoneBlank behaves like isNotBlank, so a null, empty or whitespace
        // JSON string skips employee creation entirely.
        if(StringUtils.isNoneBlank(orgEmployeJson)){
            orgEmploye = JSON.parseObject(orgEmployeJson, OrgEmploye.class);
            //查询员工工号是否存在
            user = orgUserMapper.selectByUsercode(orgEmploye.getUsercode());
            if (user!=null){
                throw new BusException("员工号已存在，请重新输入!");
            }
            // The employee row must be written before the user, because its autoId is read below
            // to fill the user's empId.
            employeMapper.insert(orgEmploye);
        }
        orgUser.setCreateTm(new Date());
        String password = DEFAULT_PASSWORD;
        if (StringUtils.isNotBlank(orgUser.getPassword())){
            password = orgUser.getPassword();
        }
        // Example: a user submitted with a blank password gets MD5(DEFAULT_PASSWORD); otherwise
        // the submitted text is hashed, so the stored value is never plain text.
        String md5pwd=MD5Utils.md5(password);
        orgUser.setPassword(md5pwd);
        if(orgEmploye!=null){
            orgUser.setEmpId(orgEmploye.getAutoId());
        }
        int insertCount = orgUserMapper.insert(orgUser);
        if (insertCount > 0){
            //配置默认权限
            user = orgUserMapper.selectByLoginname(orgUser.getLoginname());
            AuthDistribute authDistribute = new AuthDistribute();
            authDistribute.setRoleId(admRoleId);
            authDistribute.setUserId(user.getUserId());
            authDistribute.setDisFlag(AUTH_DIS_FLAG_1);
            authDistribute.setCreateTm(new Date());
            authDistributeMapper.insertSelective(authDistribute);
            //配置统一门户默认权限.
            authDistribute.setRoleId(portalRole);
            authDistributeMapper.insertSelective(authDistribute);
        }

    }

    @Override
    @Transactional
    public Long saveUser(OrgUser orgUser, OrgEmploye orgEmploye) {
        // 判断用户名称是否存在
        OrgUser user=orgUserMapper.selectByLoginname(orgUser.getLoginname());
        if(user!=null){
            throw new BusException("用户名称已存在，请重新输入!");
        }
        //判断已离职用户的是否有重名的
        user = orgUserMapper.selectByLoginnameLoseEfficacy(orgUser.getLoginname());

        if(user!=null){
            throw new BusException("用户名称已存在，请重新输入!");
        }
        //判断人事员工号是否存在
        user = orgUserMapper.selectByUsercode(orgEmploye.getUsercode());
        if (user!=null){
            throw new BusException("员工号已存在，请重新输入!");
        }
        employeMapper.insert(orgEmploye);
        orgUser.setEmpId(orgEmploye.getAutoId());
        String password = DEFAULT_PASSWORD;
        if (StringUtils.isNotBlank(orgUser.getPassword())){
            password = orgUser.getPassword();
        }
        String md5pwd=MD5Utils.md5(password);
        orgUser.setPassword(md5pwd);
        orgUserMapper.insert(orgUser);
        // The returned id is whatever the insert left on orgUser; the employee row is always
        // created first, as in insert().
        return orgUser.getUserId();
    }


    @Override
    @Transactional
    public void updateUser(OrgUser orgUser, OrgEmploye orgEmploye) {
        // Both rows are updated by id inside one transaction, employee first, with no existence or
        // duplicate checks.
        employeMapper.updateByID(orgEmploye);
        orgUserMapper.updateByID(orgUser);
    }

    @Override
    @Transactional
    public void deleteUser(List<Long> userIdList,String status) {
        // A status of "1" re-enables the listed users; any other value, including null, removes
        // them.
        if(StringUtils.isNoneBlank(status) && "1".equals(status)){
            //人事员工启用第二身份用户
            for (Long autoId : userIdList) {
                OrgEmploye orgEmploye = new OrgEmploye();
                orgEmploye.setDelFlag(DEL_FLAG_0);
                // Ids with no user or a blank login name are skipped silently.
                OrgUser user = orgUserMapper.selectByID(autoId);
                if (user == null || StringUtils.isBlank(user.getLoginname())){
                    continue;
                }
                orgEmploye.setAutoId(user.getEmpId());
                // The lookup goes by login name. A hit, which can be this same user if it is
                // already live, throws and stops the loop, leaving the remaining ids unprocessed.
                user = orgUserMapper.selectByLoginname(user.getLoginname());
                if (user == null){
                    employeMapper.updateByID(orgEmploye);
                    orgUserMapper.startByUserID(autoId);
                }else {
                    throw new BusException("存在相同用户名，启用失败");
                }
            }
        }else {
            //查询人事员工id集合
            List<Long> autoIdList = orgUserMapper.selectEmpIdByUserIds(userIdList);
            //人事员工删除状态变更
            employeMapper.deleteByIDs(autoIdList);
            //第二身份删除状态变更
            orgUserMapper.deleteByUserIDs(userIdList);
            //删除[系统角色管理] auth_distribute
            authDistributeMapper.deleteByUser(userIdList);
            //删除[自定义用户组管理] auth_group_user
            authGroupUserMapper.deleteUserGroup(userIdList);
        }

    }

    @Override
    @Transactional
    public void updateByID(OrgUser orgUser,String orgEmployeJson) {
        orgUser.setUpdateTm(new Date());
        orgUserMapper.updateByID(orgUser);
        // The stored user is re-read to get its empId, so the employee update targets the linked
        // employee even when orgUser omits it; the user must exist whenever JSON is given.
        OrgUser user=orgUserMapper.selectByID(orgUser.getUserId());
        if(StringUtils.isNoneBlank(orgEmployeJson)){
            OrgEmploye orgEmploye = JSON.parseObject(orgEmployeJson, OrgEmploye.class);
            orgEmploye.setAutoId(user.getEmpId());
            employeMapper.updateByID(orgEmploye);
        }
    }

    @Override
    @Transactional
    public void delete(Long userId) {
        // Goes through this class's own selectByID. A missing user and one already flagged
        // DEL_FLAG_1 are both rejected with a BusException.
        OrgUser user=selectByID(userId);
        if(user==null){
        	throw new BusException("用户不存在");
        }else if(DEL_FLAG_1 == user.getDelFlag()){
        	throw new BusException("用户 已删除");
        }
        // A fresh object carrying only the id and delete flag is passed, so no other field of the
        // caller's data reaches the update.
        OrgUser orgUser=new OrgUser();
        orgUser.setUserId(userId);
        orgUser.setDelFlag(DEL_FLAG_1);
        orgUserMapper.updateByID(orgUser);
    }

    @Override
    @Transactional
    public void resetPassword(List<Long> userIdList) {
        // A null or empty list is rejected; otherwise every listed user gets the same hashed
        // default in one mapper call.
        if(userIdList == null||userIdList.size()==0){
        	throw new BusException("参数错误");
        }
        String password = MD5Utils.md5(DEFAULT_PASSWORD);
        orgUserMapper.resetPassword(password, userIdList);
    }

    @Override
    @Transactional
    public int updateAdmOrgID(OrgUser orgUser) {
        return orgUserMapper.updateAdmOrgID(orgUser);
    }

    @Override
    @Transactional(readOnly = true)
    public PageBo<OrgUser> queryUsers(PageBo<OrgUser> pageBo, String queryLike) {
        Page<OrgUser> page = new Page<OrgUser>(pageBo);
        List<OrgUser> orgUsers = orgUserMapper.queryUsers(page, queryLike);
        OrgOrganisation orgOrganisation;
        String orgFullName;
        for (OrgUser orgUser: orgUsers) {
            // Organisation is looked up by admOrgid, the admin organisation; users without a
            // matching organisation keep whatever orgName the mapper set.
            orgOrganisation = orgOrganisationMapper.selectByID(orgUser.getAdmOrgid());
            if(orgOrganisation!=null){
                orgFullName = orgOrganisationService.queryOrgFullName(orgOrganisation);
                orgUser.setOrgName(orgFullName);
            }
        }
        page.setRecords(orgUsers);
        return page;
    }

    @Override
    @Transactional
    public void deleteByPrimaryKeys(Long[] userIds,String status) {
        // A status of "1" re-enables each id with its own mapper call; any other status
        // batch-deletes, then removes each user's admin-role links one id at a time.
        if (StringUtils.isNoneBlank(status) && "1".equals(status)){
            //启用第二身份用户
            for (Long userId : userIds) {
                orgUserMapper.startUsingByPrimaryKeys(userId);
            }
        }else{
            orgUserMapper.deleteByPrimaryKeys(userIds);
            //删除系统管理
            for (int i = 0; i < userIds.length; i++) {
                authRoleAdmMapper.deleteByAdmUserId(userIds[i]);
            }

        }

    }

    @Transactional
    public PageBo<Map<String, Object>> getOrg(PageBo<Map<String, Object>> pageBo,boolean flag, Long uid, String queryStr, String type) {
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageBo);
        List<Map<String, Object>> datalist = new ArrayList<>();
        // With flag true no organisation code filters the query. Otherwise the user's admin
        // organisation code does, and uid must resolve to a user.
        if(flag){
            datalist = authDistributeMapper.selectOrg(queryStr, null, type,page);
        }else{
            // 根据用户id获取组织机构id
            OrgUser orgUser = orgUserMapper.selectByID(uid);
            OrgOrganisation organisation = orgOrganisationMapper.selectByID(orgUser.getAdmOrgid());
            // If the admin organisation is not found, datalist stays empty and an empty page is
            // returned.
            if (organisation != null) {
                datalist = authDistributeMapper.selectOrg(queryStr, organisation.getAutoCode(), type,page);
            }
        }
        for (Map<String, Object> map : datalist) {
            map.put("orgTitle", orgOrganisationService.queryOrgFullName((String)map.get("orgAutoCode")));
        }
        page.setRecords(datalist);
        return page;
    }

    @Override
    @Transactional
    public void updateUserAsAdmin(Long userId) {
        // 查询员工信息
        OrgUser selectByID = orgUserMapper.selectByID(userId);
        OrgUser orgUser = new OrgUser();
        // The user's own orgId becomes their admin organisation; the user must exist or getOrgId
        // fails.
        orgUser.setAdmOrgid(selectByID.getOrgId());
        orgUser.setAdmFlag(ADM_FLAG_1);
        orgUser.setUserId(userId);
        int updateByID = orgUserMapper.updateByID(orgUser);
        // updateByID returns a count that is never negative, so this test passes even when zero
        // rows change and the SEC_ADM_ROLE_ID assignment is always inserted.
        if(updateByID>=0){
            AuthDistribute record = new AuthDistribute();
            record.setUserId(userId);
            record.setRoleId(SEC_ADM_ROLE_ID);
            record.setDisFlag(AUTH_DIS_FLAG_1);
            record.setCreateTm(new Date());
            authDistributeMapper.insert(record);
        }
    }

    @Override
    @Transactional
    public void resetPassword2(List<OrgUser> users) {
        for (OrgUser user : users) {
            //密码为身份证后八位，无身份证时为默认密码
            OrgEmploye employe = orgUserMapper.selectOrgEmployeByID(user.getUserId());
            String idCard = employe == null ? null : employe.getIdCard();
            // Example: an 18-character id card yields its last 8 characters. A card shorter than 8
            // is used whole, because right() returns the full string. A blank card or no employee
            // falls back to the default.
            String password = MD5Utils.md5(StringUtils.isBlank(idCard) ? DEFAULT_PASSWORD : StringUtils.right(idCard, 8));
            // Each user needs its own password, so the batch reset is called once per user with a
            // one-element list.
            orgUserMapper.resetPassword(password, Collections.singletonList(user.getUserId()));
        }
    }

    @Override
    @Transactional(readOnly = true)
    public List<OrgUser> selectByIDs(List<Long> userIds) {
        return orgUserMapper.selectByIDs(userIds);
    }

    @Override
    @Transactional(readOnly = true)
    public PageBo<Map<String, Object>> selectByOrgAutoCodeNew(Map<String, Object> condition, PageBo<Map<String, Object>> pageBo) {
        // Unpacks the organisation code from the condition map and reuses selectByOrgAutoCode,
        // which also receives the whole map as its filter.
        return selectByOrgAutoCode((String) condition.get("orgAutoCode"), condition, pageBo);
    }

    @Override
    @Transactional(readOnly = true)
    public PageBo<OrgUser> queryUsersNew(PageBo<OrgUser> pageBo, Map<String, Object> condition) {
        return queryUsers(pageBo, (String) condition.get("queryLike"));
    }

    @Override
    @Transactional
    public void insertPartTimeJob(OrgUser orgUser) {
        // Part-time users are marked and timestamped only; no duplicate check or password is
        // applied here.
        orgUser.setPartTimeJob(PART_TIME_JOB_1);
        orgUser.setCreateTm(new Date());
        orgUserMapper.insert(orgUser);
    }

    @Override
    @Transactional(readOnly = true)
    public PageBo<Map<String, Object>> getUser(PageBo<Map<String, Object>> pageBo, Long orgId, String userName) {
        // orgId must resolve to an organisation, since its autoCode is read without a null check.
        OrgOrganisation organisation = orgOrganisationMapper.selectByID(orgId);
        Map<String, Object> condition = new HashMap<String, Object>();
        condition.put("name", userName);
        return selectByOrgAutoCode(organisation.getAutoCode(), condition, pageBo);
    }

    @Override
    @Transactional
    public void addUserByUserIds(List<Long> userIds, Long orgId) {
        //同一人员在机构下新增兼职用户
        for (Long userId : userIds) {
            // Each source user must exist. The new row shares its name and empId but sits under
            // orgId, so one employee ends up with several user rows.
            OrgUser user = orgUserMapper.selectByID(userId);
            OrgUser partTimeUser = new OrgUser();
            partTimeUser.setName(user.getName());
            partTimeUser.setEmpId(user.getEmpId());
            partTimeUser.setOrgId(orgId);
            insertPartTimeJob(partTimeUser);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public OrgUser selectByPhoneNum(String phone) {
        return orgUserMapper.selectByPhone(phone);
    }

    @Override
    @Transactional
    public int add(LoggerPO loggerPO) throws Exception {
        return orgUserMapper.insertAwsLog(loggerPO);
    }

    @Override
    @Transactional(readOnly = true)
    public DeptPO selectDeptByID(Long departmentId) {
        return orgOrganisationMapper.selectDeptByID(departmentId, OrgOrganisationService.ORG_TYPE_DEPT);
    }

    @Override
    @Transactional(readOnly = true)
    public CompanyPO selectCompanyName(String companyName) {
        return orgOrganisationMapper.selectCompanyByTitle(companyName, OrgOrganisationService.ORG_TYPE_COMP, OrgOrganisationService.ORG_TYPE_SUBSIDIARY_COMP);
    }

    @Override
    @Transactional
    public int updateAwsId(OrgPO orgPO) {
        return orgOrganisationMapper.updateAwsId(orgPO);
    }

    @Override
    @Transactional(readOnly = true)
    public OrgPO selectAwsId(Long orgId) {
        return orgOrganisationMapper.selectAwsId(orgId);
    }

    /**
     * 机构代码下可添加为机构orgId兼职用户的用户（已在该机构的人员除外）
     */
    @Override
    @Transactional(readOnly = true)
    public PageBo<Map<String, Object>> userByOrgcode(String orgCode, long orgId, PageBo<Map<String, Object>> pageBo, String userName) {
        Map<String, Object> condition = new HashMap<String, Object>();
        condition.put("name", userName);
        // The exceptOrgId key is what keeps users already in orgId out of the result.
        condition.put("exceptOrgId", orgId);
        return selectByOrgAutoCode(orgCode, condition, pageBo);
    }

    @Override
    @Transactional(readOnly = true)
    public List<ReportMsgBO> qryReportMsgByReportIdList(List<Long> reportIds, Long orgId, QryReportMsgListReqBO reqBO) {
        return orgUserMapper.qryReportMsgByReportIdList(reportIds, orgId, reqBO);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Long> qryRoleByUserId(Long userId) {
        List<Long> roleIds = new ArrayList<>();
        // A page of size Integer.MAX_VALUE fetches every role in one call; the ids come back in
        // mapper order.
        for (AuthRole role : authDistributeMapper.selectRolesByUser(userId, new Page<AuthRole>(1, Integer.MAX_VALUE))) {
            roleIds.add(role.getAutoId());
        }
        return roleIds;
    }

    @Override
    @Transactional(readOnly = true)
    public List<Long> qryReportTypeList(Long roleId, Integer type) {
        return orgUserMapper.qryReportTypeList(roleId, type);
    }

    @Override
    @Transactional(readOnly = true)
    public List<AwsLogPO> qryFailAwsData() {
        return orgUserMapper.qryFailAwsData();
    }

    @Override
    @Transactional
    public int updateAwsLogStats(Long smsLogId) {
        return orgUserMapper.updateAwsLogStats(smsLogId);
    }

}
