/*
 * Adds a page number and a page size to BaseReq so paged queries share one request shape. Both are
 * plain ints that stay 0 until set, and nothing here checks their range.
 */
package com.elreno.common.bo;

/**
 *
 * @ClassName: BasePageReq
 * @Description: 分页请求基类
 *
 */
public class BasePageReq extends BaseReq {

	private static final long serialVersionUID = 1L;

	/** 当前页 */
	private int currentPage;

	/** 每页条数 */
	private int pageSize;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
