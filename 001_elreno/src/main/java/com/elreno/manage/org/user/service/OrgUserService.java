package com.elreno.manage.org.user.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.org.emp.po.OrgEmploye;
import com.elreno.manage.org.user.po.OrgUser;

import java.util.List;
import java.util.Map;

public interface OrgUserService {
    public final static Integer DEL_FLAG_0 = 0;

    public final static Integer DEL_FLAG_1 = 1;

    public final static Integer DIS_FLAG_0 = 0;

    public final static Integer DIS_FLAG_1 = 1;

    public final static Integer ADM_FLAG_0 = 0;

    public final static Integer ADM_FLAG_1 = 1;

    public final static Long SEC_ADM_ROLE_ID = 2L;

    public final static Integer AUTH_DIS_FLAG_1 = 1;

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
     * @param userProperty
     */
    public void deleteUser(List<Long> ids, String userProperty);

    void updateByID(OrgUser orgUser, String userProperty);

    void delete(Long id);

    void resetPassword(List<Long> id);

    /**
     * 根据orgId移动用户到相应组织机构下
     */
    int updateAdmOrgID(OrgUser orgUser);

    PageBo<OrgUser> queryUsers(PageBo<OrgUser> po, String code);

    void deleteByPrimaryKeys(Long[] ids, String status);

    PageBo<Map<String, Object>> getOrg(PageBo<Map<String, Object>> sortPage, boolean initTree, Long azOrgid, String keyWord, String status);

    void updateUserAsAdmin(Long id);
}
