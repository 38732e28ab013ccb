/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 32-character lowercase hex form; a null
 * string throws NullPointerException.
 */
package com.elreno.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class MD5Utils {

	/**
	 * 计算字符串的MD5值
	 * @param str 原文
	 * @return 32位小写十六进制MD5
	 */
	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps leading zeros and prints negative bytes as unsigned, so 0x0a gives
				// "0a" and -1 gives "ff".
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
