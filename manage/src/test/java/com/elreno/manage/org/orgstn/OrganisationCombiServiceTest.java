/*
 * Checks the combined organisation interface on the org seed; it wraps results in a page response
 * with totals or a single-row response. Covered are paged searches of companies and departments by
 * name, lookup by id and by source code, and reading the raw org by id.
 */
package com.elreno.manage.org.orgstn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elreno.common.bo.BaseReq;
import com.elreno.common.bo.ResultPageRsp;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;
import com.elreno.manage.intfce.orgztn.bo.QueryDeptsReqBo;
import com.elreno.manage.intfce.orgztn.service.OrganisationCombiService;
import com.elreno.manage.org.orgstn.po.OrgCompanBo;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 组织机构组合接口：公司、部门分页查询，按ID、机构代码查询
 */
public class OrganisationCombiServiceTest extends BaseServiceTest {

    @Autowired
    private OrganisationCombiService organisationCombiService;

    /**
     * Names the seed script that supplies the org tree used by these tests.
     */
    @Override
    protected String seed() {
        return "db/seed-orgs.sql";
    }

    @Test
    public void queryCompanysPagesCompaniesByName() {
        OrgCompanBo req = new OrgCompanBo();
        req.setCurrentPage(2);
        req.setPageSize(1);
        req.setCompName("公司");
        // Two companies match "公司", so a page size of 1 gives 2 pages, and page 2 holds org 13
        // with srcCode "1-10-13-".
        ResultPageRsp<OrganisationRspBo> rsp = organisationCombiService.queryCompanys(req);
        assertEquals(2, rsp.getTotalRecord());
        assertEquals(2, rsp.getTotalPage());
        assertEquals(13L, rsp.getRows().get(0).getOrgId().longValue());
        assertEquals("1-10-13-", rsp.getRows().get(0).getSrcCode());
    }

    @Test
    public void queryDeptsPagesDeptsWithFullName() {
        QueryDeptsReqBo req = new QueryDeptsReqBo();
        req.setCurrentPage(1);
        req.setPageSize(3);
        req.setDeptName("部");
        // Four departments match "部", so a page size of 3 gives 2 pages and 3 rows on page 1.
        ResultPageRsp<OrganisationRspBo> rsp = organisationCombiService.queryDepts(req);
        assertEquals(4, rsp.getTotalRecord());
        assertEquals(2, rsp.getTotalPage());
        assertEquals(3, rsp.getRows().size());
        // The department rows carry full names that start with the root title.
        assertEquals("根机构-机关区-调度部", rsp.getRows().get(2).getOrgFullName());
    }

    @Test
    public void getOrganisationByIdWrapsItOrNothing() {
        BaseReq req = new BaseReq();
        req.setLongId(13L);
        assertEquals("子公司", organisationCombiService.getOrganisationById(req).getRow().getTitle());
        req.setLongId(999L);
        // An unknown id gives a response whose row is null rather than an error.
        assertNull(organisationCombiService.getOrganisationById(req).getRow());
    }

    @Test
    public void getOrganisationBySrcCodeWrapsIt() {
        GetOrganisationBySrcCodeReqBo req = new GetOrganisationBySrcCodeReqBo();
        req.setSrcCode("1-15-");
        // The path "1-15-" resolves to the org coded JHQ.
        assertEquals("JHQ", organisationCombiService.getOrganisationBySrcCode(req).getRow().getCode());
    }

    @Test
    public void selectOrganisationByIDReadsIt() {
        // Returns the stored org, including its autoCode path.
        assertEquals("1-15-16-", organisationCombiService.selectOrganisationByID(16L).getAutoCode());
    }
}
