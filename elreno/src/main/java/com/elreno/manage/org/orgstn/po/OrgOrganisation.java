/*
 * Holds one organisation as plain properties. These cover its place in the tree through parent,
 * root, multi-level code and depth, along with its code, name, type, order, status, region,
 * extension JSON, contact details, remark, and creation and update times. Every method only reads
 * or writes its own field, and OrganisationRspBo extends this class.
 */
package com.elreno.manage.org.orgstn.po;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 组织机构PO
 */
public class OrgOrganisation implements Serializable {

	/**
	 * Fixed version number: subclasses such as OrganisationRspBo serialize this part under it, so
	 * changing it breaks reading older serialized copies.
	 */
	private static final long serialVersionUID = 1376364359180849626L;

	/** 自增ID */
	private Long autoId;
	/** 父机构ID */
	private Long parentId;
	/** 根机构ID */
	private Long rootId;
	/** 机构代码(多级) */
	private String autoCode;
	/** 机构编码 */
	private String code;
	/** 机构名称 */
	private String title;
	/** 机构类型 */
	private Integer type;
	/** 深度 */
	private Integer deep;
	/** 排序 */
	private Integer orderId;
	/** 状态 0：启用，1：停用 */
	private String status;
	/** 是否专业机构 */
	private String isprofess;
	/** 区域ID */
	private Long regionId;
	/** 扩展属性JSON */
	private String extJson;
	/** 电话 */
	private String tel;
	/** 邮箱 */
	private String email;
	/** 传真 */
	private String fax;
	/** 地址 */
	private String address;
	/** 备注 */
	private String remark;
	/** 联系人 */
	private String linkman;
	/** 创建时间 */
	private Date createTm;
	/** 更改时间 */
	private Date updateTm;

	public Long getAutoId() {
		return autoId;
	}

	public void setAutoId(Long autoId) {
		this.autoId = autoId;
	}

	/**
	 * parentId and rootId are Longs and may be null until set; unboxing a null throws
	 * NullPointerException.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getRootId() {
		return rootId;
	}

	public void setRootId(Long rootId) {
		this.rootId = rootId;
	}

	public String getAutoCode() {
		return autoCode;
	}

	public void setAutoCode(String autoCode) {
		this.autoCode = autoCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * type is an Integer and may be null until it is set.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getDeep() {
		return deep;
	}

	public void setDeep(Integer deep) {
		this.deep = deep;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	/**
	 * status holds its code as text, so compare it with the strings "0" or "1", not the numbers 0
	 * and 1.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * isprofess is also a String, so any test on it is a string comparison.
	 */
	public String getIsprofess() {
		return isprofess;
	}

	public void setIsprofess(String isprofess) {
		this.isprofess = isprofess;
	}

	public Long getRegionId() {
		return regionId;
	}

	public void setRegionId(Long regionId) {
		this.regionId = regionId;
	}

	/**
	 * extJson is raw JSON text; TransJsonAndMapUtil.jsonToMap turns it into a Map and returns null
	 * for null or blank text.
	 */
	public String getExtJson() {
		return extJson;
	}

	public void setExtJson(String extJson) {
		this.extJson = extJson;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	/**
	 * createTm and updateTm are mutable java.util.Date objects, and the getters return the stored
	 * instance itself, so changing a returned Date changes this object.
	 */
	public Date getCreateTm() {
		return createTm;
	}

	public void setCreateTm(Date createTm) {
		this.createTm = createTm;
	}

	public Date getUpdateTm() {
		return updateTm;
	}

	public void setUpdateTm(Date updateTm) {
		this.updateTm = updateTm;
	}

}
