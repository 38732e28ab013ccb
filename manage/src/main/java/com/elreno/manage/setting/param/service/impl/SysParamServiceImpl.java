/*
 * Thin service over the system-parameter mapper. Paged lookup wraps the caller's paging in a Page,
 * fills it with matching rows and returns it. Single lookups and selective updates go straight to
 * the mapper.
 */
package com.elreno.manage.setting.param.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.page.Page;
import com.elreno.manage.setting.param.dao.SysParamMapper;
import com.elreno.manage.setting.param.po.SysParam;
import com.elreno.manage.setting.param.service.SysParamService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysParamServiceImpl implements SysParamService {

	@Autowired
	private SysParamMapper sysParamMapper;

	@Override
	public PageBo<SysParam> queryByCode(PageBo<SysParam> pageBo, String paramCode) {
		Page<SysParam> page = new Page<SysParam>(pageBo);
		List<SysParam> sysparams= sysParamMapper.queryByCode(page,paramCode);
		// The returned PageBo holds both the request's paging and these rows.
		page.setRecords(sysparams);
		return page;
	}

	@Override
	public SysParam selectByPrimaryKey(String paramCode) {
		return sysParamMapper.selectByPrimaryKey(paramCode);
	}

	@Override
	@Transactional
	public void updateByPrimaryKeySelective(SysParam sysParam) {
		// No cache is reset here, unlike the error-info update.
		sysParamMapper.updateByPrimaryKeySelective(sysParam);
	}

	@Override
	public String selectValueByKey(String paramCode) {
		SysParam sysParam = sysParamMapper.selectByPrimaryKey(paramCode);
		// Expects paramCode to name an existing row, since the looked-up object is used without a
		// check.
		return sysParam.getParamValue();
	}

}
