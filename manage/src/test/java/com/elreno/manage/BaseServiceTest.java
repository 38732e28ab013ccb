/*
 * Base for Spring-wired integration tests. Before a test runs, it rebuilds the database from the
 * schema, the base data and an optional per-class seed, then clears the cache. A static marker
 * records the last test class loaded, so the rebuild happens once per run of a class, not before
 * every test. Tests within one class therefore share and see each other's writes.
 */
package com.elreno.manage;

import com.elreno.common.cache.service.CacheService;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 测试基类：加载spring-manage.xml，每个测试类开始前重建数据库（schema.sql、data.sql、测试数据）并清空缓存
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-manage.xml")
public abstract class BaseServiceTest {

    /**
     * Shared by every subclass: it holds the class the database was last built for. If classes run
     * in the order A, B, A, the database is built again for the second A.
     */
    private static Class<?> loadedFor;

    @Autowired
    protected DataSource dataSource;

    @Autowired
    protected CacheService cacheService;

    /**
     * 测试数据文件（classpath下），无则为null
     */
    protected abstract String seed();

    @Before
    public void loadDatabase() {
        // A repeat call within the same class skips the rebuild, so no test in a class may depend
        // on the effects of another test in that class being absent.
        if (loadedFor == getClass()) {
            return;
        }
        // The schema script runs before the data script, and the seed script is added after both,
        // so seed rows can rely on the tables and the base data.
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator(
                new ClassPathResource("db/schema.sql"), new ClassPathResource("db/data.sql"));
        if (seed() != null) {
            populator.addScript(new ClassPathResource(seed()));
        }
        // The scripts hold non-ASCII text, such as the Chinese names the tests assert on, so they
        // are read as UTF-8 instead of the platform default.
        populator.setSqlScriptEncoding("UTF-8");
        populator.execute(dataSource);
        // The cache is cleared after the rebuild so that values cached against the previous
        // class's data are not served over the fresh rows.
        cacheService.delete("*");
        loadedFor = getClass();
    }
}
