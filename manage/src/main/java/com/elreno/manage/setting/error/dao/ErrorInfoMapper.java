/*
 * Data-access contract for error-info rows keyed by a string code: single-row writes, reads and
 * deletes by code, paged listing, and an unpaged full list.
 */
package com.elreno.manage.setting.error.dao;

import com.elreno.common.page.Page;
import com.elreno.manage.setting.error.po.ErrorInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ErrorInfoMapper {
	int deleteByPrimaryKey(String code);

	int insert(ErrorInfo errorinfo);

	int insertSelective(ErrorInfo errorinfo);

	ErrorInfo selectByPrimaryKey(String code);

	int updateByPrimaryKeySelective(ErrorInfo errorinfo);

	int updateByPrimaryKey(ErrorInfo errorinfo);

	List<ErrorInfo> getAll(Page<ErrorInfo> page);

	/**
	 * The Page carries the paging input; the filter value is bound under the name code.
	 */
	List<ErrorInfo> queryByCode(Page<ErrorInfo> page, @Param("code") String code);
	
	/**
	 * Unpaged on purpose, so ErrorMessageDBProviderImpl can load every message into its cache at
	 * once.
	 */
	List<ErrorInfo> queryAll();
}
