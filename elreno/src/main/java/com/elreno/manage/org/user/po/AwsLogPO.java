/*
 * Serializable record of one stored sync log row: a generated ID, the synced content text and a
 * success flag, set and read through plain accessors.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: AWS同步日志PO
 */
public class AwsLogPO implements Serializable {

	private static final long serialVersionUID = 5629567592245206555L;

	/** 自增ID */
	private Long autoId;
	/** 同步内容 */
	private String content;
	/** 状态 0：失败，1：成功 */
	private Integer status;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Returns the boxed value as stored, so it is null until set; only 0 and 1 have a documented
	 * meaning.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
