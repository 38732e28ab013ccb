/*
 * Hooks into MyBatis statement preparation. When the query parameter is a Page, or a Map holding
 * one, it first runs a COUNT over the unchanged SQL on the same connection and stores the result
 * in the Page. It then appends a LIMIT clause and lets preparation continue. Queries without a
 * Page proceed untouched. The count must run before the rewrite, because counting the limited SQL
 * would report at most one page of rows.
 */
package com.elreno.common.page;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;

/**
 * 
 * @ClassName: PageInterceptor 
 * @Description: 分页拦截器：参数中含有Page时，统计总数写入totalRecord，并在SQL后追加LIMIT
 *
 */
@Intercepts({ @Signature(type = StatementHandler.class, method = "prepare", args = { Connection.class, Integer.class }) })
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        BoundSql boundSql = handler.getBoundSql();
        Page<?> page = findPage(boundSql.getParameterObject());
        if (page == null) {
            return invocation.proceed();
        }
        MetaObject meta = SystemMetaObject.forObject(handler);
        // Reads the MappedStatement through the handler's delegate by reflection, because the
        // StatementHandler interface does not expose it.
        MappedStatement ms = (MappedStatement) meta.getValue("delegate.mappedStatement");
        String sql = boundSql.getSql();

        // 统计总数
        String countSql = "SELECT COUNT(1) FROM (" + sql + ") page_count";
        BoundSql countBoundSql = new BoundSql(ms.getConfiguration(), countSql, boundSql.getParameterMappings(), boundSql.getParameterObject());
        // Copies values bound while the dynamic SQL was built, such as foreach items, so the count
        // query's placeholders resolve exactly as the original query's do.
        for (ParameterMapping mapping : boundSql.getParameterMappings()) {
            String property = mapping.getProperty();
            if (boundSql.hasAdditionalParameter(property)) {
                countBoundSql.setAdditionalParameter(property, boundSql.getAdditionalParameter(property));
            }
        }
        Connection connection = (Connection) invocation.getArgs()[0];
        try (PreparedStatement ps = connection.prepareStatement(countSql)) {
            new DefaultParameterHandler(ms, boundSql.getParameterObject(), countBoundSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                // An empty count result records 0.
                page.setTotalRecord(rs.next() ? rs.getInt(1) : 0);
            }
        }

        // Uses the MySQL-style "LIMIT offset, count" form; page 2 at size 10 gives offset (2-1)*10
        // = 10 and appends " LIMIT 10, 10".
        meta.setValue("delegate.boundSql.sql", sql + " LIMIT " + page.getOffset() + ", " + page.getLimit());
        return invocation.proceed();
    }

    /**
     * 在参数本身或参数Map的值中查找Page
     */
    private Page<?> findPage(Object parameter) {
        // Checks the parameter itself first, then each Map value in turn; if a map holds several
        // Page values, the first one in the map's iteration order wins.
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }
}
