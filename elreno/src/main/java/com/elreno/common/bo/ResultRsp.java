/*
 * Base result that carries a status string and a message, and is serializable so that its row-list
 * and paged subclasses can be serialized too.
 */
package com.elreno.common.bo;

import java.io.Serializable;

/**
 *
 * @ClassName: ResultRsp
 * @Description: 返回结果基类
 *
 */
public class ResultRsp implements Serializable {

	/**
	 * Fixed version number: JDK deserialization of stored copies succeeds only while this value
	 * matches.
	 */
	private static final long serialVersionUID = 1L;

	/** 状态 {@link com.elreno.common.constant.RequestStatus} */
	private String status;

	/** 消息 */
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
