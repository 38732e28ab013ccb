/*
 * Holds one dictionary entry as plain properties: its code, parent code, title, order, disable
 * flag, and last-update details.
 */
package com.elreno.manage.dic.dict.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 系统字典PO
 */
public class DicDictionary implements Serializable {

	/**
	 * Fixed version number: changing it stops older serialized copies from loading.
	 */
	private static final long serialVersionUID = 2360212931543298903L;

	/** 字典编码 */
	private String code;
	/** 父级字典编码 */
	private String pCode;
	/** 字典名称 */
	private String title;
	/** 排序 */
	private Integer orderId;
	/** 禁用标识 */
	private Integer disFlag;
	/** 更改用户 */
	private Long updateUid;
	/** 更改时间 */
	private Date updateTm;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The lowercase-p getter and setter names make the JavaBeans property name pCode, matching the
	 * field. Renaming them to getPCode and setPCode would change the property name to PCode.
	 */
	public String getpCode() {
		return pCode;
	}

	public void setpCode(String pCode) {
		this.pCode = pCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getDisFlag() {
		return disFlag;
	}

	public void setDisFlag(Integer disFlag) {
		this.disFlag = disFlag;
	}

	public Long getUpdateUid() {
		return updateUid;
	}

	public void setUpdateUid(Long updateUid) {
		this.updateUid = updateUid;
	}

	public Date getUpdateTm() {
		return updateTm;
	}

	public void setUpdateTm(Date updateTm) {
		this.updateTm = updateTm;
	}

}
