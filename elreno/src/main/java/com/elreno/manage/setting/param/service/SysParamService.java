/*
 * Declares the operations on system parameters: a paged lookup by code, fetching and selectively
 * updating a record by id, and reading one value by key.
 */
package com.elreno.manage.setting.param.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.setting.param.po.SysParam;

/**
 * @Description: 系统参数表服务
 */
public interface SysParamService {

    public PageBo<SysParam> queryByCode(PageBo<SysParam> page, String code);

    public SysParam selectByPrimaryKey(String id);

    public void updateByPrimaryKeySelective(SysParam sysParam);

    /**
     * Returns only the value as a String, not the whole SysParam record.
     */
    public String selectValueByKey(String key);
}
