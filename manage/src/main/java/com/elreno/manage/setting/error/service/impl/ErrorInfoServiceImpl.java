/*
 * Serves error-info lookups and edits. Paged queries wrap the caller's PageBo in a Page, let the
 * mapper fill it with rows, and return that Page. An edit writes through the mapper and then
 * resets the message cache, so the next lookup reads the table again.
 */
package com.elreno.manage.setting.error.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.page.Page;
import com.elreno.manage.setting.error.dao.ErrorInfoMapper;
import com.elreno.manage.setting.error.po.ErrorInfo;
import com.elreno.manage.setting.error.service.ErrorInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ErrorInfoServiceImpl implements ErrorInfoService {

	@Autowired
	private ErrorInfoMapper errorInfoMapper;

	@Autowired
	private ErrorMessageDBProviderImpl errorMessageDBProvider;

	@Override
	public PageBo<ErrorInfo> queryByCode(PageBo<ErrorInfo> pageBo, String errorCode) {
		Page<ErrorInfo> page = new Page<ErrorInfo>(pageBo);
		// The same page object goes to the mapper and then receives the rows, so the caller gets
		// paging data and records together.
		List<ErrorInfo> errorInfos = errorInfoMapper.queryByCode(page, errorCode);
		page.setRecords(errorInfos);
		return page;
	}

	@Override
	public PageBo<ErrorInfo> getErrorInfo(PageBo<ErrorInfo> pageBo) {
		Page<ErrorInfo> page = new Page<ErrorInfo>(pageBo);
		List<ErrorInfo> errorInfos = errorInfoMapper.getAll(page);
		page.setRecords(errorInfos);
		return page;
	}

	@Override
	public ErrorInfo selectByPrimaryKey(String code) {
		return errorInfoMapper.selectByPrimaryKey(code);
	}

	@Override
	@Transactional
	public void updateErrorInfo(ErrorInfo errorInfo) {
		errorInfoMapper.updateByPrimaryKeySelective(errorInfo);
		// The update must come first; without this reset, getErrorMessage would keep returning the
		// cached text from before the edit.
		errorMessageDBProvider.reload();
	}
}
