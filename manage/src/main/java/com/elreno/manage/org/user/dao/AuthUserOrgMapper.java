/*
 * Declares a MyBatis mapper that returns one page of organisation rows as column maps, filtered by
 * parent id, an exclusion list, a query string and an admin user id.
 */
package com.elreno.manage.org.user.dao;

import com.elreno.common.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AuthUserOrgMapper {

    List<Map<String,Object>> getAllOrgsExpOrgs(@Param("parentId") Long parentId,@Param("exceptOrgs") List<Long> exceptOrgs, @Param("queryStr") String queryStr, @Param("admUserId") Long admUserId,  Page<Map<String, Object>> page);

}
