package com.elreno.manage.auth.group.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.auth.group.po.AuthGroup;
import com.elreno.manage.auth.group.po.AuthGroupUser;

import java.util.List;
import java.util.Map;

/**
 * 用户组业务接口
 *
 */
public interface AuthGroupService {

    /**
     * 根据编码或者名称查询用户组
     * 
     * @param pageBO 分页对象
     * @param keyword 编码/名称
     * @return 用户组
     */
    PageBo<AuthGroup> queryGroups(PageBo<AuthGroup> pageBO, String keyword);

    /**
     * 根据ID查询用户组信息
     * 
     * @param groupId 用户组ID
     * @return
     */
    AuthGroup getGroupById(Long groupId);

    /**
     * 删除用户组(对应的关联也会删除)
     * 
     * @param groupId
     */
    void deleteGroup(Long... groupId);

    /**
     * 更新用户组
     * 
     * @param authGroup
     */
    void updateGroup(AuthGroup authGroup);

    /**
     * 新增用户组
     * 
     * @param authGroup
     */
    void addGroup(AuthGroup authGroup);

    /**
     * 查询用户组中所有用户列表
     * 
     * @param groupId
     * @param pageBo
     * @return
     */
    PageBo<Map<String, Object>> getUsersByGroup(Long groupId, PageBo<Map<String, Object>> pageBo);

    /**
     * 查询除指定用户组下所用用户列表
     * 
     * @param groupId
     * @param pageBo
     * @return
     */
    PageBo<Map<String, Object>> getAllUsersExpGroup(Long groupId,String orgCode, String keyword,PageBo<Map<String, Object>> pageBo);

    /**
     * 新增用户组关联
     * 
     * @param authGroupUser
     */
    void saveAuthGroupUser(AuthGroupUser authGroupUser);

    /**
     * 批量保存用户组下的用户
     * 
     * @param groupId
     * @param userIds
     * @param createUid
     */
    void saveGroupUsers(Long groupId, List<Long> userIds, Long createUid);

    /**
     * 删除用户组关联
     * 
     * @param groupId
     * @param userIds
     */
    void deleteGroupUsers(Long groupId, List<Long> userIds);
    
    /**
     * 根据编码或者名称查询用户组分页列表
     * 
     * @param pageBo 分页对象
     * @param keyword 编码/名称
     * @return
     */
    public PageBo<AuthGroup> queryGroups(PageBo<AuthGroup> pageBo, String keyword,Long userId);

}
