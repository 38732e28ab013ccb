/*
 * Declares organisation maintenance: lookups and tree listings returned as untyped maps, paged
 * child listings by parent id or auto code, and insert, update, delete, enable, upOrg and downOrg,
 * which may throw BusException. It also covers full-name and company-id resolution. Shared
 * constants give two status strings and four numeric organisation types.
 */
package com.elreno.manage.org.orgstn.service;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;

import java.util.List;
import java.util.Map;

public interface OrgOrganisationService {
    public final static String STATUS_0 = "0";

    public final static String STATUS_1 = "1";

    /**
     * The type codes run from 1 to 4; OrgSupplierService sets SUPPLIER_ORG_TYPE to 5, the next
     * value after these.
     */
    public final static int ORG_TYPE_COMP = 1;

    public final static int ORG_TYPE_DEPT = 2;

    public final static int ORG_TYPE_SUBSIDIARY_COMP = 3;

    public final static int ORG_TYPE_ITEM = 4;

    // 查询
    OrgOrganisation selectByID(Long id);

    List<Map<Object, Object>> selectTree();

    List<Map<Object, Object>> selectTree(Long id);

    List<Map<Object, Object>> selectTreeByPid(Long id);

    /**
     * Both paged listings take a free-form condition map plus the PageBo passed in as sortPage,
     * and both return a PageBo of maps.
     */
    PageBo<Map<Object, Object>> selectByParentID(Map<String, Object> conditMap, PageBo<Map<Object, Object>> sortPage);

    PageBo<Map<Object, Object>> selectByParentAutoCode(Map<String, Object> conditMap, PageBo<Map<Object, Object>> sortPage);

    // 修改
    Long insert(OrgOrganisation orgOrganisation) throws BusException;

    void updateByID(OrgOrganisation orgOrganisation) throws BusException;

    /**
     * deleteByID takes a status string along with the ids, while deleteBatch takes only the id
     * list.
     */
    void deleteByID(List<Long> ids, String orgStatus) throws BusException;

    void startUsingOrg(Long id) throws BusException;

    void deleteBatch(List<Long> ids) throws BusException;

    void upOrg(Long id) throws BusException;

    void downOrg(Long id) throws BusException;

    // 根据机构id查询机构全称
    String queryOrgFullName(OrgOrganisation orgOrganisation);

    // 根据机构id查询机构全称
    String queryOrgFullName(String orgAutoCode);

    // 根据机构id查询公司信息
    Long queryCompId(Long orgId);

    // 根据机构查询所属一级机构ID
    List<Map<Object, Object>> selectAdmOrgById(Long orgid);
    
    
    

}
