/*
 * Checks the organisation business interface on the org seed: lookups by id, by id list, as a map
 * keyed by id, and by source code, full names for one or many codes, the parent org, and the JHQ,
 * JCZ and FHQ membership checks. The source code in responses is the org's autoCode path. Unlike
 * the service's queryOrgFullName, full names here start with the root title "根机构".
 */
package com.elreno.manage.org.orgstn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elreno.common.bo.BaseReq;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNameReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrgFullNamesReqBo;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationByIdsReqBO;
import com.elreno.manage.intfce.orgztn.bo.GetOrganisationBySrcCodeReqBo;
import com.elreno.manage.intfce.orgztn.bo.OrganisationRspBo;
import com.elreno.manage.intfce.orgztn.service.OrganisationBusinService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 组织机构对外接口：按ID、ID列表、机构代码查询，全称，父机构，所属JHQ/JCZ/FHQ
 */
public class OrganisationBusinServiceTest extends BaseServiceTest {

    @Autowired
    private OrganisationBusinService organisationBusinService;

    /**
     * Names the seed script that supplies the org tree used by these tests.
     */
    @Override
    protected String seed() {
        return "db/seed-orgs.sql";
    }

    @Test
    public void getOrganisationByIdAddsFullNameAndExtProps() {
        // The response carries the path as srcCode, the full name including the root, and
        // extension properties such as linkman in the extProps map.
        OrganisationRspBo bo = organisationBusinService.getOrganisationById(req(10L));
        assertEquals(10L, bo.getOrgId().longValue());
        assertEquals("1-10-", bo.getSrcCode());
        assertEquals("根机构-总公司", bo.getOrgFullName());
        assertEquals("张三", bo.getExtProps().get("linkman"));
    }

    @Test
    public void getOrganisationByIdsListsThem() {
        // Results follow the order of the requested ids, 10 then 16.
        List<OrganisationRspBo> list = organisationBusinService.getOrganisationByIds(ids(10L, 16L));
        assertEquals(2, list.size());
        assertEquals("010-1", list.get(0).getExtProps().get("tel"));
        assertEquals("JCZ", list.get(1).getCode());
    }

    @Test
    public void getOrganisationByIdsMapKeysByOrgId() {
        // The map is keyed by org id.
        Map<Long, OrganisationRspBo> map = organisationBusinService.getOrganisationByIdsMap(ids(11L, 14L));
        assertEquals(2, map.size());
        assertEquals("综合部", map.get(14L).getTitle());
    }

    @Test
    public void getOrganisationBySrcCodeFindsIt() {
        GetOrganisationBySrcCodeReqBo req = new GetOrganisationBySrcCodeReqBo();
        req.setSrcCode("1-10-13-");
        OrganisationRspBo bo = organisationBusinService.getOrganisationBySrcCode(req);
        assertEquals(13L, bo.getOrgId().longValue());
        assertEquals("根机构-总公司-子公司", bo.getOrgFullName());
        req.setSrcCode("1-99-");
        // An unknown code such as "1-99-" gives null.
        assertNull(organisationBusinService.getOrganisationBySrcCode(req));
    }

    @Test
    public void getOrgFullNameJoinsAllTitles() {
        GetOrgFullNameReqBo req = new GetOrgFullNameReqBo();
        req.setSrcCode("1-15-17-");
        assertEquals("根机构-机关区-调度部", organisationBusinService.getOrgFullName(req).getOrgFullName());
    }

    @Test
    public void getOrgFullNamesMapsEachCode() {
        GetOrgFullNamesReqBo req = new GetOrgFullNamesReqBo();
        req.setSrcCodes(Arrays.asList("1-10-12-", "1-15-16-"));
        // Each requested code maps to its own full name.
        Map<String, String> names = organisationBusinService.getOrgFullNames(req);
        assertEquals("根机构-总公司-人事部", names.get("1-10-12-"));
        assertEquals("根机构-机关区-检查站", names.get("1-15-16-"));
    }

    @Test
    public void getParentOrganisationOrItselfForRoot() {
        // The parent of 14 is 13, and the root 1 returns itself with srcCode "1-".
        assertEquals(13L, organisationBusinService.getParentOrganisation(req(14L)).getOrgId().longValue());
        assertEquals("1-", organisationBusinService.getParentOrganisation(req(1L)).getSrcCode());
    }

    @Test
    public void isOrgBelongChecksCodesUpTheCode() {
        // 17 belongs to JHQ but 16 does not; 16 belongs to JCZ but 17 does not; 17 is not in FHQ.
        assertTrue(organisationBusinService.isOrgBelongJHQ(req(17L)));
        assertFalse(organisationBusinService.isOrgBelongJHQ(req(16L)));
        assertTrue(organisationBusinService.isOrgBelongJCZ(req(16L)));
        assertFalse(organisationBusinService.isOrgBelongJCZ(req(17L)));
        assertFalse(organisationBusinService.isOrgBelongFHQ(req(17L)));
    }

    /**
     * Request carrying one org id in longId.
     */
    private BaseReq req(Long id) {
        BaseReq req = new BaseReq();
        req.setLongId(id);
        return req;
    }

    /**
     * Request carrying the given org ids as a list.
     */
    private GetOrganisationByIdsReqBO ids(Long... ids) {
        GetOrganisationByIdsReqBO req = new GetOrganisationByIdsReqBO();
        req.setOrgIds(Arrays.asList(ids));
        return req;
    }
}
