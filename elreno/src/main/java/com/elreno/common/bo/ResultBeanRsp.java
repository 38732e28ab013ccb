/*
 * Response that adds a single generic row of type T to the fields inherited from ResultRsp.
 */
package com.elreno.common.bo;

/**
 *
 * @ClassName: ResultBeanRsp
 * @Description: 单个泛型对象单个返回
 *
 */
public class ResultBeanRsp<T> extends ResultRsp {

	private static final long serialVersionUID = -8938103363584192709L;

	private T row;


	public T getRow() {
		return row;
	}

	public void setRow(T row) {
		this.row = row;
	}



}
