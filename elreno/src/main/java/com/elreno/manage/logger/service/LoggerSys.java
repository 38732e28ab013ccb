/*
 * Single-method contract that accepts one LoggerReqBO and returns nothing.
 */
package com.elreno.manage.logger.service;

import com.elreno.manage.logger.bo.LoggerReqBO;

/**
 * @Description: 日志输出到任务系统的的接口
 */
public interface LoggerSys {
	public void addLogger(LoggerReqBO loggerReqBO);
}
