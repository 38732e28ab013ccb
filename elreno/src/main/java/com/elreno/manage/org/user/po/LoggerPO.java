/*
 * Serializable write-side form of a sync log entry: content plus a 0/1 status. Unlike the read
 * record, it has no ID field.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: AWS同步日志写入PO
 */
public class LoggerPO implements Serializable {

	private static final long serialVersionUID = 8279204227558647201L;

	/** 同步内容 */
	private String content;
	/** 状态 0：失败，1：成功 */
	private Integer status;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
