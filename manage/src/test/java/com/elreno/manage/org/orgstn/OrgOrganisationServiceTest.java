/*
 * Checks the organisation service on the org seed. Each org carries an autoCode path of ancestor
 * ids joined and ended by "-", such as "1-10-11-", and the tests tie depth, root id, subtree cache
 * keys and full names to that path. Covered here are insert and update with name and parent
 * checks, tree listings and the subtree cache, stopping and starting orgs, sibling moves, full
 * names, and company and first-level lookups. Every business refusal is checked through refused
 * against the exact BusException message.
 */
package com.elreno.manage.org.orgstn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.BaseServiceTest;
import com.elreno.manage.org.orgstn.po.OrgOrganisation;
import com.elreno.manage.org.orgstn.service.OrgOrganisationService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 组织机构：新增修改、机构树及其缓存、停用启用、上下移动、全称与所属机构
 */
public class OrgOrganisationServiceTest extends BaseServiceTest {

    @Autowired
    private OrgOrganisationService orgOrganisationService;

    /**
     * Names the seed script that supplies the org tree used by these tests.
     */
    @Override
    protected String seed() {
        return "db/seed-orgs.sql";
    }

    @Test
    public void insertBuildsCodeAndKeepsExtProps() {
        OrgOrganisation org = new OrgOrganisation();
        org.setParentId(11L);
        org.setTitle("出纳组");
        org.setTel("010-2");
        org.setLinkman("李四");
        // Under parent 11 (path "1-10-11-"), the new org gets the parent path plus its own id,
        // depth 4, root 1, order id equal to its id, and status "0".
        Long id = orgOrganisationService.insert(org);
        org = orgOrganisationService.selectByID(id);
        assertEquals("1-10-11-" + id + "-", org.getAutoCode());
        assertEquals(4, org.getDeep().intValue());
        assertEquals(1L, org.getRootId().longValue());
        assertEquals(id.intValue(), org.getOrderId().intValue());
        assertEquals("0", org.getStatus());
        // Extension properties such as tel and linkman are stored and read back with the row.
        assertEquals("010-2", org.getTel());
        assertEquals("李四", org.getLinkman());
    }

    @Test
    public void updateByIDChangesTitleAndExtProps() {
        OrgOrganisation org = orgOrganisationService.selectByID(11L);
        org.setTitle("财务中心");
        org.setEmail("cw@elreno.cn");
        // Title and the email extension property are both written by one update.
        orgOrganisationService.updateByID(org);
        org = orgOrganisationService.selectByID(11L);
        assertEquals("财务中心", org.getTitle());
        assertEquals("cw@elreno.cn", org.getEmail());
    }

    @Test
    public void insertAndUpdateRefuseTakenTitleOrMissingParent() {
        OrgOrganisation org = new OrgOrganisation();
        org.setParentId(10L);
        org.setTitle("人事部");
        // "人事部" is already taken under parent 10, parent 999 does not exist, and a null parent is
        // refused the same way.
        refused("组织机构名称已存在", () -> orgOrganisationService.insert(org));
        org.setParentId(999L);
        refused("没有父组织信息", () -> orgOrganisationService.insert(org));
        org.setParentId(null);
        refused("没有父组织信息", () -> orgOrganisationService.insert(org));

        OrgOrganisation own = orgOrganisationService.selectByID(12L);
        // Saving org 12 unchanged is accepted, since its own title is no clash; renaming it to
        // "子公司" is refused.
        orgOrganisationService.updateByID(own);
        own.setTitle("子公司");
        refused("组织机构名称已存在", () -> orgOrganisationService.updateByID(own));
    }

    @Test
    public void selectTreeListsAllByDeepAndOrder() {
        // The full tree starts with root 1, and "机关区" comes fourth.
        List<Map<Object, Object>> tree = orgOrganisationService.selectTree();
        assertEquals(1L, tree.get(0).get("id"));
        assertEquals("机关区", tree.get(3).get("title"));
    }

    @Test
    public void selectTreeOfOrgIsCachedUntilAChange() {
        // The subtree of 15 has 3 entries, and the second has path "1-15-16-".
        List<Map<Object, Object>> tree = orgOrganisationService.selectTree(15L);
        assertEquals(3, tree.size());
        assertEquals("1-15-16-", tree.get(1).get("autoCode"));
        // The subtree is cached under "tree" plus the path of 15, and starting org 16 evicts that
        // key.
        assertEquals(tree, cacheService.get("tree1-15-"));
        orgOrganisationService.startUsingOrg(16L);
        assertNull(cacheService.get("tree1-15-"));
    }

    @Test
    public void selectTreeByPidListsChildren() {
        // Org 10 has three children, and the third is 13.
        List<Map<Object, Object>> children = orgOrganisationService.selectTreeByPid(10L);
        assertEquals(3, children.size());
        assertEquals(13L, children.get(2).get("id"));
    }

    @Test
    public void selectByParentIDPagesChildren() {
        // Page 2 of size 2 over 3 children holds the third child, "子公司".
        PageBo<Map<Object, Object>> page = orgOrganisationService.selectByParentID(
                Collections.<String, Object>singletonMap("parentId", 10L), new Page<Map<Object, Object>>(2, 2));
        assertEquals(3, page.getTotalRecord());
        assertEquals("子公司", page.getRecords().get(0).get("title"));
    }

    @Test
    public void selectByParentAutoCodePagesChildren() {
        // The path prefix "1-15-" matches 2 orgs, and a page size of 1 returns only the first,
        // JCZ.
        PageBo<Map<Object, Object>> page = orgOrganisationService.selectByParentAutoCode(
                Collections.<String, Object>singletonMap("autoCode", "1-15-"), new Page<Map<Object, Object>>(1, 1));
        assertEquals(2, page.getTotalRecord());
        assertEquals(1, page.getRecords().size());
        assertEquals("JCZ", page.getRecords().get(0).get("code"));
    }

    @Test
    public void deleteByIDStopsDroppingRolesThenStarts() {
        // With a null flag the call stops org 17 (status "1") and removes its rows from
        // auth_distribute, which is read directly through JdbcTemplate.
        orgOrganisationService.deleteByID(Arrays.asList(17L), null);
        assertEquals("1", orgOrganisationService.selectByID(17L).getStatus());
        assertEquals(0, new JdbcTemplate(dataSource).queryForObject(
                "SELECT COUNT(1) FROM auth_distribute WHERE org_auto_code = '1-15-17-'", Integer.class).intValue());
        // The flag "1" starts the org again, status "0".
        orgOrganisationService.deleteByID(Arrays.asList(17L), "1");
        assertEquals("0", orgOrganisationService.selectByID(17L).getStatus());
    }

    @Test
    public void deleteBatchStopsAndStartUsingOrgStarts() {
        // deleteBatch stops org 16, and startUsingOrg restores it.
        orgOrganisationService.deleteBatch(Arrays.asList(16L));
        assertEquals("1", orgOrganisationService.selectByID(16L).getStatus());
        orgOrganisationService.startUsingOrg(16L);
        assertEquals("0", orgOrganisationService.selectByID(16L).getStatus());
    }

    @Test
    public void deleteByIDRefusesBadIdRootParentAndOrgWithUsers() {
        // Refusals in turn: an empty list, an unknown id, the root, an org with children, and an
        // org with staff.
        refused("参数错误，请重新操作", () -> orgOrganisationService.deleteByID(Collections.<Long>emptyList(), null));
        refused("参数错误，请重新操作", () -> orgOrganisationService.deleteByID(Arrays.asList(999L), null));
        refused("不能停用根节点", () -> orgOrganisationService.deleteByID(Arrays.asList(1L), null));
        refused("该组织机构存在子节点信息不能停用", () -> orgOrganisationService.deleteByID(Arrays.asList(10L), null));
        refused("该组织机构含有员工不能停用", () -> orgOrganisationService.deleteByID(Arrays.asList(12L), null));
    }

    @Test
    public void upOrgAndDownOrgSwapWithSibling() {
        // Moving 12 up swaps it with 11, so 12 becomes the first child of 10; moving it down then
        // restores the order.
        orgOrganisationService.upOrg(12L);
        assertEquals(12L, orgOrganisationService.selectTreeByPid(10L).get(0).get("id"));
        orgOrganisationService.downOrg(12L);
        // 已在首位上移、已在末位下移时不变
        orgOrganisationService.upOrg(11L);
        orgOrganisationService.downOrg(13L);
        // After the no-op moves, the order ids are still 11, 12 and 13.
        assertEquals(11, orgOrganisationService.selectByID(11L).getOrderId().intValue());
        assertEquals(12, orgOrganisationService.selectByID(12L).getOrderId().intValue());
        assertEquals(13, orgOrganisationService.selectByID(13L).getOrderId().intValue());
    }

    @Test
    public void queryOrgFullNameJoinsTitlesBelowRoot() {
        OrgOrganisation org = orgOrganisationService.selectByID(14L);
        // The root title is left out of the full name, whether it is built from the org or from
        // its path "1-10-13-14-".
        assertEquals("总公司-子公司-综合部", orgOrganisationService.queryOrgFullName(org));
        assertEquals("总公司-子公司-综合部", orgOrganisationService.queryOrgFullName("1-10-13-14-"));
        // A path holding only the root, "1-", gives the root title itself.
        assertEquals("根机构", orgOrganisationService.queryOrgFullName("1-"));
        // 根机构id为两位数
        OrgOrganisation other = new OrgOrganisation();
        other.setAutoCode("20-21-");
        other.setTitle("销售部");
        // For path "20-21-" the result is the passed org's own title, "销售部".
        assertEquals("销售部", orgOrganisationService.queryOrgFullName(other));
    }

    @Test
    public void queryCompIdFindsOwnOrUpperCompany() {
        // Org 13 is its own company, and org 14 resolves to its upper company 13.
        assertEquals(13L, orgOrganisationService.queryCompId(13L).longValue());
        assertEquals(13L, orgOrganisationService.queryCompId(14L).longValue());
    }

    @Test
    public void selectAdmOrgByIdFindsFirstLevelOrg() {
        // For org 14 the first-level org is 10, the second id in its path.
        List<Map<Object, Object>> adm = orgOrganisationService.selectAdmOrgById(14L);
        assertEquals(1, adm.size());
        assertEquals(10L, adm.get(0).get("id"));
    }

    /**
     * Runs the call, requires a BusException, and compares its message exactly.
     */
    private void refused(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(BusException.class, call).getMessage());
    }
}
