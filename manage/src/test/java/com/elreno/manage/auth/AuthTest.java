/*
 * Shared base for the authorization tests. It selects the authorization seed and adds helpers for
 * a first page, for turning one column of a result into a string, and for asserting a BusException
 * message.
 */
package com.elreno.manage.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elreno.common.bo.PageBo;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.BaseServiceTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;

/**
 * 权限测试基类：共用测试数据，分页、取列和异常断言
 */
public abstract class AuthTest extends BaseServiceTest {

    @Override
    protected String seed() {
        return "db/seed-auth.sql";
    }

    /**
     * Page 1 with size 20, large enough that every seeded result list fits on one page, so each
     * assertion sees the full list.
     */
    protected static <T> Page<T> pg() {
        return new Page<T>(1, 20);
    }

    /** 结果中每行的某个属性（Map的键或Bean的属性），以字符串表示 */
    protected static String col(Object rows, String key) {
        List<Object> r = new ArrayList<Object>();
        // Accepts either a PageBo, using its records, or a plain List; any other type fails the
        // cast with ClassCastException.
        for (Object o : rows instanceof PageBo ? ((PageBo<?>) rows).getRecords() : (List<?>) rows) {
            // Map rows are read by key, so a missing key yields null. Bean rows go through
            // BeanWrapperImpl, which throws if the property does not exist.
            r.add(o instanceof Map ? ((Map<?, ?>) o).get(key) : new BeanWrapperImpl(o).getPropertyValue(key));
        }
        // Uses List.toString, so two IDs produce a string such as "[20, 21]", and null values
        // print as "null".
        return r.toString();
    }

    /** 断言调用抛出给定消息的BusException */
    protected static void err(String msg, Runnable call) {
        try {
            call.run();
            // fail throws AssertionError, which is not a BusException, so a call that returns
            // normally still fails the test. Any other exception type also escapes the catch.
            fail(msg);
        } catch (BusException e) {
            assertEquals(msg, e.getMessage());
        }
    }
}
