package com.elreno.common.constant;

/**
 *
 * @ClassName: RequestStatus
 * @Description: route消息返回状态
 *
 */
public interface RequestStatus {
	
	/**
	 * Message 返回报文常量 - 成功
	 */
	public static final String SUCCESS = "success";
	
	/**
	 * Message 返回报文常量 - 失败
	 */
	public static final String ERROR = "error";

}
