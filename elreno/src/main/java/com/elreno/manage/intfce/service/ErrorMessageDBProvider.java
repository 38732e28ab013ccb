package com.elreno.manage.intfce.service;

import com.elreno.common.exception.ErrorMessageProvider;

/**
 * 系统错误编码定义接口
 */
public interface ErrorMessageDBProvider  extends ErrorMessageProvider {
	
	
}
