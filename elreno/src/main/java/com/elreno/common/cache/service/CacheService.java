package com.elreno.common.cache.service;

/**
 * 缓存服务接口
 */
public interface CacheService {

	/**
	 * 读取缓存
	 * @param key 键
	 * @return 缓存对象，不存在时为null
	 */
	Object get(String key);

	/**
	 * 写入缓存
	 * @param key 键
	 * @param value 可序列化对象
	 */
	void put(String key, Object value);

	/**
	 * 删除缓存，以*结尾时删除该前缀的全部键
	 * @param key 键
	 */
	void delete(String key);
}
