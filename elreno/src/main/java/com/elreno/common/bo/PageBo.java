/*
 * Paging contract: callers set the current page, page size, total record count and the records of
 * type T, and read back offset, limit and total pages.
 */
package com.elreno.common.bo;

import java.util.List;

/**
 * 
 * @ClassName: PageBo 
 * @Description: 分页对象
 *
 */
public interface PageBo<T> {
    
    public int getOffset();
    
    public int getLimit();
    
    public int getCurrentPage();
    
    public int getPageSize();
    
    public int getTotalPage();
    
    public int getTotalRecord();
    
    public List<T> getRecords();
    
    public void setCurrentPage(int currentPage);
    
    public void setPageSize(int pageSize);
    
    public void setTotalRecord(int totalRecord);
    
    public void setRecords(List<T> t);
}
