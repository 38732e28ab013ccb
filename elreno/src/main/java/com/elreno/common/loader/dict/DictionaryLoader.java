package com.elreno.common.loader.dict;

import java.util.List;

/**
 * 数据字典信息加载接口
 *
 */
public interface DictionaryLoader {

	/**
	 * 查询指定字典项
	 * 
	 * @param entCode 字典项编码
	 * @return 数据字典信息
	 */
	public DictionaryBean loadDictionary(String entCode);
	
	/**
	 * 根据父级字典编码查询当前级别的数据字典项列表
	 * @param parentCode 父级字典项编码
	 * @return 数据字典项列表
	 */
	public List<DictionaryBean> loadDictionaryByParent(String parentCode);
}
