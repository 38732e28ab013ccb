/*
 * Holds both a page request and its result. Callers set the page number and size, and
 * PageInterceptor fills totalRecord from a count query and limits the query by offset and limit.
 * The caller then stores the returned rows in records.
 */
package com.elreno.common.page;

import com.elreno.common.bo.PageBo;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @ClassName: Page 
 * @Description: 分页对象，由PageInterceptor统计总数并追加LIMIT
 *
 */
public class Page<T> implements PageBo<T>, Serializable {

    private static final long serialVersionUID = 1L;

    /** 当前页 */
    private int currentPage;
    /** 每页条数 */
    private int pageSize;
    /** 总记录数 */
    private int totalRecord;
    /** 当前页数据 */
    private List<T> records;

    public Page(PageBo<T> pageBo) {
        this(pageBo.getCurrentPage(), pageBo.getPageSize());
    }

    public Page(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    /**
     * currentPage counts from 1: page 3 with size 10 gives an offset of 20, which skips rows 1 to
     * 20.
     */
    public int getOffset() {
        return (currentPage - 1) * pageSize;
    }

    public int getLimit() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Rounds up: 25 records at size 10 gives 2 + 1 = 3 pages. A pageSize of 0 makes this division
     * throw ArithmeticException.
     */
    public int getTotalPage() {
        return totalRecord / pageSize + (totalRecord % pageSize == 0 ? 0 : 1);
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
