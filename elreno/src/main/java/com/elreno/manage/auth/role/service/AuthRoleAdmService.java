package com.elreno.manage.auth.role.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.auth.role.po.AuthRole;

import java.util.List;

/**
 * @Description: 领导岗位 Service 接口
 */
public interface AuthRoleAdmService {

    /**
     * description:根据用户id获取所管理的角色信息
     *
     * @param userId
     * @return PageBo
     */
    public PageBo<AuthRole> getRolesByUser(Long userId, PageBo<AuthRole> page);

    /**
     * description:根据用户id获取除自身以外的角色信息
     *
     * @param userId
     * @return PageBo
     */
    public PageBo<AuthRole> getAllRolesExpUser(Long userId, String roleName, PageBo<AuthRole> page);

    /**
     * description:保存领导岗位配置信息
     *
     * @param roleIds
     * @param userId
     * @return void
     */
    public void saveAuthRoleAdm(List<Long> roleIds, String userId);

    /**
     * description:删除领导岗位配置信息
     *
     * @param idList
     * @return void
     */
    public void deleteRolesUser(Long[] idList);
}
