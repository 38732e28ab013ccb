/*
 * Serializable request carrying one optional report-type filter for a report-message list query.
 */
package com.elreno.manage.org.user.po;

import java.io.Serializable;

/**
 * @Description: 报表消息查询请求BO
 */
public class QryReportMsgListReqBO implements Serializable {

	private static final long serialVersionUID = 1209548294422852778L;

	/** 报表类型 */
	private Integer reportType;

	public Integer getReportType() {
		return reportType;
	}

	public void setReportType(Integer reportType) {
		this.reportType = reportType;
	}

}
