/*
 * Holds one employee as plain properties: ID, employee code, name, station, ID card number, order,
 * delete flag and creation time. Every method only reads or writes its own field.
 */
package com.elreno.manage.org.emp.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 人员PO
 */
public class OrgEmploye implements Serializable {

	/**
	 * Fixed version number: changing it stops older JDK-serialized copies from deserializing.
	 */
	private static final long serialVersionUID = 1857506326333421482L;

	/** 自增ID */
	private Long autoId;
	/** 员工号 */
	private String usercode;
	/** 姓名 */
	private String name;
	/** 岗位 */
	private String station;
	/** 身份证号 */
	private String idCard;
	/** 排序 */
	private Integer orderId;
	/** 删除标识 0：正常，1：删除 */
	private Integer delFlag;
	/** 创建时间 */
	private Date createTm;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	/**
	 * delFlag is an Integer and may be null until set, so test it with equals, as in
	 * Integer.valueOf(1).equals(getDelFlag()), rather than by unboxing.
	 */
	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public Date getCreateTm() {
		return createTm;
	}

	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}

}
