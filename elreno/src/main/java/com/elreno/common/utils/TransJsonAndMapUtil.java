package com.elreno.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * JSON与Map互转工具类
 */
public class TransJsonAndMapUtil {

	/**
	 * JSON字符串转Map
	 * @param json JSON字符串
	 * @return Map，JSON为空时为null
	 */
	public static Map<String, Object> jsonToMap(String json) {
		// Blank or whitespace-only text yields null rather than an empty map.
		if (json == null || json.trim().isEmpty()) {
			return null;
		}
		// Text that is not a JSON object fails to parse.
		return JSON.parseObject(json);
	}

	/**
	 * Map转JSON字符串
	 * @param map Map
	 * @return JSON字符串
	 */
	public static String mapToJson(Map<String, Object> map) {
		return JSON.toJSONString(map);
	}
}
