/*
 * MyBatis mapper for organisation units held as a parent/child tree. It covers lookups by id, by a
 * list of ids, by business code or by user, and tree queries returned as generic maps. It also has
 * paged child listings and lookups of the unit just above or below a given order within a parent.
 * Further queries give title counts, paged company and department searches, a full-name query over
 * an id array, and reading and writing a unit's AWS number.
 */
package com.elreno.manage.org.orgstn.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.user.po.CompanyPO;
import com.elreno.manage.org.user.po.DeptPO;
import com.elreno.manage.org.user.po.OrgPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrgOrganisationMapper {

    /**
     * 根据ID查询对象
     * @param autoId
     */
    OrgOrganisation selectByID(@Param("autoId") Long autoId);

    /**
     * 根据ID批量查询
     * @return
     */
    List<OrgOrganisation> OrganisationByIds(@Param("list")List<Long> ids);

    /**
     * 根据业务编码查询
     * @param autoCode
     */
    OrgOrganisation selectByAutoCode(String autoCode);
    
    /**
     * 查询组织结构树
     */
    List<Map<Object, Object>> selectTree();
    
    /**
     * 根据父ID查询
     * @param params
     * @param page
     */
    List<Map<Object, Object>> selectByParentID(Map<String, Object> params,Page<Map<Object, Object>> page);
    
    /**
     * 根据父业务编码查询
     * @param params
     * @param page
     */
    List<Map<Object, Object>> selectByParentAutoCode(Map<String, Object> params,Page<Map<Object, Object>> page);
    
    /**
     * 根据父ID和排序查询上移的对象
     * @param parentId
     * @param orderId
     */
    OrgOrganisation selectUpOrgByID(@Param("parentId") Long parentId,@Param("orderId") Integer orderId);
    
    /**
     * 根据父ID和排序查询下移的对象
     * @param parentId
     * @param orderId
     */
    OrgOrganisation selectDownOrgByID(@Param("parentId") Long parentId,@Param("orderId") Integer orderId);
    
    /**
     * 根据父ID查询数量
     * @param parentId
     */
    int selectCountByParentID(Long parentId);
    
    /**
     * 插入对象
     * @param orgOrganisation
     */
    int insert(OrgOrganisation orgOrganisation);
    
    /**
     * 根据ID更新对象
     * @param orgOrganisation
     */
    int updateByID(OrgOrganisation orgOrganisation);
    
    /**
     *根据用户id获得
     * @param autoId
     * @return
     */
    OrgOrganisation selectByUserId(Long autoId);
    
    /**
     * 根据组织编码查询树
     * @param orgCode
     */
    List<Map<Object, Object>> selectTreeByOrgCode(String orgCode);
    
    /**
     * 父ID
     * @param parentId
     */
    List<Map<Object, Object>> selectTreeByPid(@Param("parentId")Long parentId);
    
    
    /**
     * 部门
     * @param orgCode
     * @param length
     */
    List<Map<Object, Object>> selectTreeDeptByOrgCode(@Param("orgCode")String orgCode,@Param("length")int length);

	int selectByTitle(@Param("title")String title,@Param("parentId")Long parentId);
	
	/**
	 * The same count as selectByTitle, with the unit's own autoId added as a third named
	 * parameter.
	 */
	int selectByTitleNotSelf(@Param("title")String title,@Param("autoId")Long autoId,@Param("parentId")Long parentId);

	/**
	 * 查询公司
	 * @param queryLike
	 * @param page
	 * @return
	 */
	List<Map<String, Object>> queryCompanys(@Param("queryLike")String queryLike, Page<Map<String, Object>> page);

	/**
	 * Department counterpart to queryCompanys: it takes the same queryLike filter and Page
	 * argument and returns rows as string-keyed maps.
	 */
	List<Map<String, Object>> queryDepts(@Param("queryLike")String queryLike, Page<Map<String, Object>> page);

    
    String queryOrgFullName(@Param(value = "array") String[] array);

    /**
     * 根据机构查询所属一级机构
     * @param orgId
     */
    List<Map<Object, Object>> selectAdmOrgById(@Param("orgId") Long orgId);

    /**
     * 根据ID和机构类型查询部门
     */
    DeptPO selectDeptByID(@Param("autoId") Long autoId, @Param("type") int type);

    /**
     * 根据名称和机构类型查询公司
     */
    CompanyPO selectCompanyByTitle(@Param("title") String title, @Param("types") int... types);

    /**
     * 更新机构的AWS编号
     */
    int updateAwsId(OrgPO orgPO);

    /**
     * 查询机构的AWS编号
     */
    OrgPO selectAwsId(Long orgId);
}
