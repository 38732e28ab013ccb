package com.elreno.common.exception;

/**
 * Maps an error code to its description text; what is returned for an unknown code is left to each
 * implementation.
 */
public interface ErrorMessageProvider {

	/**
	 * 根据错误消息编码获取错误描述文本
	 * 
	 * @param code
	 *            错误消息编码
	 * @return 错误描述文本
	 */
	String getErrorMessage(String code);
}
