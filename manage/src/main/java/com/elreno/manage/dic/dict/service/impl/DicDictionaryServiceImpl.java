/*
 * Wraps DicDictionaryMapper for dictionary maintenance and keeps CacheService in step with it.
 * After an insert, and after an update or delete that changed a row, the cache entry keyed by the
 * entry's parent code is deleted. Paged reads wrap the incoming PageBo in a Page, pass it to the
 * mapper and attach the returned rows. getValueByCode turns the children of a parent code into a
 * code-to-title map.
 */
package com.elreno.manage.dic.dict.service.impl;

import com.elreno.common.bo.PageBo;
import com.elreno.common.cache.service.CacheService;
import com.elreno.common.exception.BusException;
import com.elreno.common.page.Page;
import com.elreno.manage.dic.dict.dao.DicDictionaryMapper;
import com.elreno.manage.dic.dict.po.DicDictionary;
import com.elreno.manage.dic.dict.service.DicDictionaryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DicDictionaryServiceImpl implements DicDictionaryService {

	@Autowired
	private DicDictionaryMapper dicDictionaryMapper;
	
	@Autowired
    private CacheService cacheService;

	/**
	 * 分页查询数据字典表
	 * 
	 * @param pageBo
	 * @param queryStr
	 * @return
	 * @see com.elreno.manage.dic.dict.service.DicDictionaryService#getdict(com.elreno.common.bo.PageBo, String)
	 */
	@Override
	public PageBo<DicDictionary> getdict(PageBo<DicDictionary> pageBo, String queryStr) {
		// The Page built from pageBo is both passed to the query and returned with its records
		// set, so the caller gets one object holding the paging data and the rows.
		Page<DicDictionary> page = new Page<DicDictionary>(pageBo);
		List<DicDictionary> dataList = dicDictionaryMapper.selectdict(queryStr, page);
		page.setRecords(dataList);
		return page;
	}

	@Override
	public PageBo<DicDictionary> getdicty(PageBo<DicDictionary> pageBo, String queryStr, String pcode) {
		Page<DicDictionary> page = new Page<DicDictionary>(pageBo);
		// pcode is handed to the mapper as its code parameter.
		List<DicDictionary> dictList = dicDictionaryMapper.selectdicty(queryStr, page, pcode);
		page.setRecords(dictList);
		return page;
	}

	@Override
	public void adddict(DicDictionary dict) {
		// Counts rows with this code and parent code. Any match throws BusException before the
		// insert, so nothing is written.
		int count = dicDictionaryMapper.selectcount(dict.getCode(), dict.getpCode());
		if (count > 0) {
			throw new BusException("编码已存在");
		}
		dicDictionaryMapper.insertdicty(dict);
		// Eviction needs a non-blank parent code, because the cache key is the parent code.
		if(StringUtils.isNoneBlank(dict.getpCode())){
            cacheService.delete(dict.getpCode());
        }
	}

	@Transactional
	@Override
	public int updatedict(DicDictionary dict) {
		// Only the title, order, updater and update time are copied from the input onto the stored
		// row, so every other column keeps its stored value.
		DicDictionary dictionary = dicDictionaryMapper.selectdictionaryByCodeAndCode(dict.getCode(),dict.getpCode());
		dictionary.setTitle(dict.getTitle());
		dictionary.setOrderId(dict.getOrderId());
		dictionary.setUpdateUid(dict.getUpdateUid());
		dictionary.setUpdateTm(dict.getUpdateTm());
		int num = dicDictionaryMapper.updatedicty(dictionary);
		// The cache is left alone when the update matched no row.
		if(num > 0){
            if(StringUtils.isNoneBlank(dictionary.getpCode())){
                cacheService.delete(dictionary.getpCode());
            }
        }
		return num;
	}

	@Override
	public DicDictionary selectdict(String code) {
		return dicDictionaryMapper.selectdictionary(code);
	}
	
	@Override
	public DicDictionary selectdictionaryByCodeAndCode(String code,String pcode) {
		return dicDictionaryMapper.selectdictionaryByCodeAndCode(code,pcode);
	}

	@Transactional
	@Override
	public int deletedict(String code) {
		// The row is read before the flag update so that its parent code is still known for cache
		// eviction. The null check covers a code that has no row.
		DicDictionary dicDictionary = dicDictionaryMapper.selectByPrimaryKey(code);
		int num = dicDictionaryMapper.updateDisFlag(code);
        if(num > 0){
            if(dicDictionary!=null && StringUtils.isNoneBlank(dicDictionary.getpCode())){
                cacheService.delete(dicDictionary.getpCode());
            }
        }
		return num;
	}
	
	@Override
	@Transactional
	public List<DicDictionary> selectDictValByCode(String code) {
		return dicDictionaryMapper.selectDictValByCode(code);
	}

	 /**
     * 根据父编码查询
     * @param pcode 父级编码
     * @return Map<String,String> 
     */
	@Override
	public Map<String,String> getValueByCode(String pCode) {
		//根据父编码查询数据字典
		List<DicDictionary> list = dicDictionaryMapper.selectByPCode(pCode);
		//判断是否为空
		if (CollectionUtils.isEmpty(list)) {
			// When there are no children this returns null, not an empty map, so callers must
			// check for null.
			return null;
		}
		// If two children share a code, the later title wins: rows (A, x) then (A, y) give {A=y}.
		Map<String,String> map = new HashMap<String, String>();
		//遍历
		for(DicDictionary dicDictionary:list){
			//封装MAP
			map.put(dicDictionary.getCode(), dicDictionary.getTitle());
		}
		//返回
		return map;
	}
}
