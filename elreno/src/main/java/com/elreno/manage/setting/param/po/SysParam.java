/*
 * Serializable system parameter: a code, its value and a description, all held as plain strings.
 * It is the row type returned, paged, by the parameter service that StartTest queries by code
 * prefix.
 */
package com.elreno.manage.setting.param.po;

import java.io.Serializable;

/**
 * @Description: 系统参数PO
 */
public class SysParam implements Serializable {

	private static final long serialVersionUID = 575856853138568764L;

	/** 参数编码 */
	private String paramCode;
	/** 参数值 */
	private String paramValue;
	/** 描述 */
	private String descrip;

	/**
	 * The code is the key that lookups match on; in StartTest, rows come back ordered so that
	 * PARAM_A precedes PARAM_C.
	 */
	public String getParamCode() {
		return paramCode;
	}

	public void setParamCode(String paramCode) {
		this.paramCode = paramCode;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

}
