package com.elreno.manage.setting.error.service.impl;

import com.elreno.manage.intfce.service.ErrorMessageDBProvider;
import com.elreno.manage.setting.error.dao.ErrorInfoMapper;
import com.elreno.manage.setting.error.po.ErrorInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Serves error messages by code from an in-memory copy of the whole error table. The copy is
 * filled on the first lookup and again after each reload.
 */
@Service
public class ErrorMessageDBProviderImpl implements ErrorMessageDBProvider{
	
	@Autowired
	private ErrorInfoMapper errorInfoMapper;
	
	private static Map<String, String> map = new HashMap<String, String>();
	
	/**
	 * 0 means the table must be read before the next lookup; 1 means the map is filled.
	 */
	private int flag = 0;
	
	/**
	 * Both methods are synchronized, so a reload cannot interleave with a load in progress.
	 */
	@Override
	public synchronized String getErrorMessage(String errorCode) {
		// load all error messages into the cache on first use
		if(flag==0){
			List<ErrorInfo> errorInfos = errorInfoMapper.queryAll();
			for(ErrorInfo errorInfo:errorInfos){
				map.put(errorInfo.getCode(), errorInfo.getContent());
			}
			flag = 1;
		}
		// An unknown code is returned as is, so a missing message shows the code instead of
		// failing.
		if (map.containsKey(errorCode)) {
			return map.get(errorCode);
		} else {
			return errorCode;
		}
		
	}

	/**
	 * load the error messages again on next use, after one of them was edited
	 */
	public synchronized void reload() {
		flag = 0;
	}

}
