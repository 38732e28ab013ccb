/*
 * Groups three logging enums, each declaring a single constant.
 */
package com.elreno.common.enumcustome;

/**
 * 日志枚举
 */
public class LoggerEnum {

	/** 日志类型 */
	public enum LoggerType {
		FUNCTION
	}

	/** 操作类型 */
	public enum OperationType {
		SELECT
	}

	/** 中心类型 */
	public enum CenterType {
		ORDER
	}
}
