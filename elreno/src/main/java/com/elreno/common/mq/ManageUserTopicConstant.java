/*
 * Holds the string names for a product-change message topic, its producer, tag and consumer, plus
 * a wildcard tag.
 */
package com.elreno.common.mq;

/**
 * 商品消息常量
 */
public class ManageUserTopicConstant {
	
	/** 商品变动消息 **/
	public static final String USER_CHANGE_COMMDOTIY_TOPIC="USER_CHANGE_COMMDOTIY_TOPIC";
	public static final String USER_CHANGE_COMMDOTIY_PID="USER_CHANGE_COMMDOTIY_PID";
	/**
	 * This one is not final, so it can be reassigned at run time.
	 */
	public static String USER_CHANGE_COMMDOTIY_TAG="USER_CHANGE_COMMDOTIY_TAG";
	public static final String USER_CHANGE_COMMDOTIY_CID="USER_CHANGE_COMMDOTIY_CID";
	public static  final String TAG = "*";//通配 
	
}
