/*
 * Declares the operations on error-info records: a paged listing, a paged lookup by code, fetching
 * one record by id, and updating one record.
 */
package com.elreno.manage.setting.error.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.setting.error.po.ErrorInfo;

public interface ErrorInfoService {

    public PageBo<ErrorInfo> getErrorInfo(PageBo<ErrorInfo> page);
    
    public PageBo<ErrorInfo> queryByCode(PageBo<ErrorInfo> page, String code);

    public ErrorInfo selectByPrimaryKey(String id);

    public void updateErrorInfo(ErrorInfo errorInfo);
}
