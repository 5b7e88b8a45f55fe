/*
 * Declares the cache contract: typed lookup by key, plain and timed writes of Serializable values,
 * removal by key, and a bulk write that reports success as a boolean.
 */
package com.elnora.cache;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public interface CacheStore
{
	/**
	 * 获取缓存
	 */
	public <T extends Serializable> T get(String key, Class<T> entityBeanClass);

	/**
	 * 保存缓存
	 */
	public void put(String key, Serializable value);

	/**
	 * 保存缓存
	 */
	public void put(String key, Serializable value, Date createTime, Long expires);

	/**
	 * 删除缓存
	 */
	public void remove(String key);

	/**
	 * 批量添加缓存数据
	 */
	public boolean putAll(Map<String, Serializable> datas);

}
