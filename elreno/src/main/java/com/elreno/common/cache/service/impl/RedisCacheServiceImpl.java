/*
 * Caches objects in Redis by turning each value into JDK-serialized bytes under a UTF-8 key and
 * reading them back the same way. Delete removes one key, or every key matching the pattern when
 * the key ends in "*". All three methods borrow a connection from the one pool built in the
 * constructor and return it when their try block ends.
 */
package com.elreno.common.cache.service.impl;

import com.elreno.common.cache.service.CacheService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.params.ScanParams;
import redis.clients.jedis.resps.ScanResult;

/**
 * Redis缓存服务，值以JDK序列化保存
 */
public class RedisCacheServiceImpl implements CacheService {

	private final JedisPool jedisPool;

	public RedisCacheServiceImpl(String host, int port) {
		this.jedisPool = new JedisPool(host, port);
	}

	@Override
	public Object get(String key) {
		// A missing key comes back as null; bytes that fail to deserialize raise
		// IllegalStateException naming the key.
		try (Jedis jedis = jedisPool.getResource()) {
			byte[] value = jedis.get(key.getBytes(StandardCharsets.UTF_8));
			if (value == null) {
				return null;
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(value))) {
				return in.readObject();
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException("缓存反序列化失败: " + key, e);
			}
		}
	}

	@Override
	public void put(String key, Object value) {
		// Serializes before borrowing a connection, so a value that is not Serializable fails with
		// IllegalStateException before Redis is touched.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			throw new IllegalStateException("缓存序列化失败: " + key, e);
		}
		try (Jedis jedis = jedisPool.getResource()) {
			// Stored with no expiry, so the entry stays until it is overwritten or deleted.
			jedis.set(key.getBytes(StandardCharsets.UTF_8), bytes.toByteArray());
		}
	}

	@Override
	public void delete(String key) {
		try (Jedis jedis = jedisPool.getResource()) {
			if (!key.endsWith("*")) {
				jedis.del(key);
				return;
			}
			// SCAN with MATCH returns matching keys in batches, and each batch is deleted as it
			// arrives; for example "menu:*" removes every key that begins with "menu:". The loop
			// ends only when the server hands back the start cursor, and a key returned twice is
			// simply deleted twice without error.
			ScanParams params = new ScanParams().match(key);
			String cursor = ScanParams.SCAN_POINTER_START;
			do {
				ScanResult<String> result = jedis.scan(cursor, params);
				if (!result.getResult().isEmpty()) {
					jedis.del(result.getResult().toArray(new String[0]));
				}
				cursor = result.getCursor();
			} while (!ScanParams.SCAN_POINTER_START.equals(cursor));
		}
	}
}
