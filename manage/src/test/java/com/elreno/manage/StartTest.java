/*
 * Smoke tests for the main configuration. The first checks that every @Service class under the
 * base package becomes a bean. The second checks that a paged service call returns the right page
 * slice together with the total row count and page count.
 */
package com.elreno.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elreno.common.bo.PageBo;
import com.elreno.common.page.Page;
import com.elreno.manage.setting.param.po.SysParam;
import com.elreno.manage.setting.param.service.SysParamService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Service;

/**
 * 启动：主配置在MariaDB和Redis上启动，分页拦截器统计总数并分页
 */
public class StartTest extends BaseServiceTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private SysParamService sysParamService;

    @Override
    protected String seed() {
        return "db/seed-start.sql";
    }

    @Test
    public void everyServiceIsCreated() {
        // false turns off the default filters, so only classes annotated with @Service are counted
        // as candidates.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(Service.class));
        int services = scanner.findCandidateComponents("com.elreno.manage").size();
        // Requiring a floor of 25 guards against a scan that silently finds nothing, which would
        // make the equality below pass trivially.
        assertTrue(services >= 25);
        // The equality holds only if each scanned class is instantiated and no extra @Service bean
        // is registered from outside the package.
        assertEquals(services, context.getBeansWithAnnotation(Service.class).size());
    }

    @Test
    public void pagedCallCountsAndLimits() {
        // Page 1 with size 2 over the three matching rows from the seeded data: two records come
        // back, and totalPage = ceil(3 / 2) = 2.
        PageBo<SysParam> page = sysParamService.queryByCode(new Page<SysParam>(1, 2), null);
        assertEquals(2, page.getRecords().size());
        assertEquals(3, page.getTotalRecord());
        assertEquals(2, page.getTotalPage());
        assertEquals("PARAM_A", page.getRecords().get(0).getParamCode());

        // Page 2 with the "PARAM" filter keeps only the third row, since rows 1 and 2 fill page 1.
        page = sysParamService.queryByCode(new Page<SysParam>(2, 2), "PARAM");
        assertEquals(1, page.getRecords().size());
        assertEquals("PARAM_C", page.getRecords().get(0).getParamCode());
    }
}
