/*
 * Serializable pair of an error code and its message text, both plain strings with no checks on
 * format or emptiness.
 */
package com.elreno.manage.setting.error.po;

import java.io.Serializable;

/**
 * @Description: 错误信息PO
 */
public class ErrorInfo implements Serializable {

	private static final long serialVersionUID = 6484256352441924451L;

	/** 错误编码 */
	private String code;
	/** 错误信息 */
	private String content;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
