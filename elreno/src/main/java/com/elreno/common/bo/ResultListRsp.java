/*
 * Extends the status-and-message result with a list of rows of any element type. The rows list
 * stays null until it is set.
 */
package com.elreno.common.bo;

import java.util.List;

/**
 *
 * @ClassName: ResultListRsp
 * @Description: 泛型对象列表返回
 *
 */
public class ResultListRsp<T> extends ResultRsp {

	private static final long serialVersionUID = 1L;

	private List<T> rows;

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}

}
