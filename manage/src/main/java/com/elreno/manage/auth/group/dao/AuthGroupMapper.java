/*
 * Declares the MyBatis mapper for user group records: deletes by one key or a batch of keys,
 * inserts, updates, lookup by key, counts by group name and paged group listings.
 */
package com.elreno.manage.auth.group.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.auth.group.po.AuthGroup;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 用户组Mapper
 *
 */
@Repository
public interface AuthGroupMapper {
	
	int deleteByPrimaryKey(Long autoId);

	/**
	 * The array is bound under the name groupIds; AuthGroupServiceImpl.deleteGroup calls this
	 * once, after clearing each group's related rows.
	 */
	int deleteByPrimaryKeys(@Param("groupIds") Long[] groupIds);
	
    int insert(AuthGroup record);

    int insertSelective(AuthGroup record);

    AuthGroup selectByPrimaryKey(Long autoId);
    
    int updateByPrimaryKeySelective(AuthGroup record);

    int updateByPrimaryKey(AuthGroup record);
    
    List<AuthGroup> selectGroups(@Param("queryLike") String queryLike, Page<AuthGroup> page);
    
    int selectcount(@Param("groupname") String groupname);
    
    /**
     * updateGroup passes the group's own autoId with the new name and rejects the change when the
     * count is above zero.
     */
    int selectcountByid(@Param("autoId") Long autoid, @Param("groupname") String groupname);
    
    List<AuthGroup> selectGroupsByAdmId(@Param("queryStr") String queryStr, Page<AuthGroup> page, @Param("userId") Long userId);
}
