/*
 * Adds paging totals to a row-list result. Both totals are stored exactly as set, unlike Page,
 * which works out its page count from the record count and the page size.
 */
package com.elreno.common.bo;

/**
 *
 * @ClassName: ResultPageRsp
 * @Description: 泛型对象分页返回
 *
 */
public class ResultPageRsp<T> extends ResultListRsp<T> {

	private static final long serialVersionUID = 1L;

	/** 总页数 */
	private int totalPage;

	/** 总记录数 */
	private int totalRecord;

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}

}
