/*
 * Empty serializable type that declares only its version number.
 */
package com.elreno.manage.logger.bo;

import java.io.Serializable;

/**
 * @Description: 日志输出请求BO，由LoggerSys的实现方使用
 */
public class LoggerReqBO implements Serializable {

	private static final long serialVersionUID = 1L;

}
