/*
 * Declares dictionary operations: paged listing by key, optionally within a parent code; add,
 * update and delete of entries; lookups by code or by code and parent code; and reading a
 * dictionary's values as a list or as a string map.
 */
package com.elreno.manage.dic.dict.service;

import com.elreno.common.bo.PageBo;
import com.elreno.manage.dic.dict.po.DicDictionary;

import java.util.List;
import java.util.Map;

/**
 * @Description: 系统字典表Service接口
 */
public interface DicDictionaryService {

	PageBo<DicDictionary> getdict(PageBo<DicDictionary> page, String key);
	
	PageBo<DicDictionary> getdicty(PageBo<DicDictionary> page, String key, String pcode);
	
	void adddict(DicDictionary dict);
	
	int updatedict(DicDictionary dict);
	
	DicDictionary selectdict(String code);
	
	DicDictionary selectdictionaryByCodeAndCode(String code,String pcode);
	
	int deletedict(String code);
	
	List<DicDictionary> selectDictValByCode(String dictCode);
	
	Map<String, String> getValueByCode(String dictCode);

}
