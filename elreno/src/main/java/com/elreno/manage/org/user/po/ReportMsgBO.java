/*
 * Serializable report message tying a report ID and an organization ID to a report type, message
 * text and creation time. It matches the request object's reportType, which can be used to filter
 * a list of these.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 报表消息BO
 */
public class ReportMsgBO implements Serializable {

	private static final long serialVersionUID = 995240620621436729L;

	/** 报表ID */
	private Long reportId;
	/** 机构ID */
	private Long orgId;
	/** 报表类型 */
	private Integer reportType;
	/** 消息内容 */
	private String msg;
	/** 创建时间 */
	private Date createTm;

	public Long getReportId() {
		return reportId;
	}

	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Integer getReportType() {
		return reportType;
	}

	public void setReportType(Integer reportType) {
		this.reportType = reportType;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * The stored Date reference is returned directly, so the caller and this object share one
	 * mutable instance.
	 */
	public Date getCreateTm() {
		return createTm;
	}

	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}

}
