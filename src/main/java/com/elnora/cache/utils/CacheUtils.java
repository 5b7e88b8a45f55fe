package com.elnora.cache.utils;

import com.elnora.cache.CacheStore;

import java.io.Serializable;
import java.util.Map;

public class CacheUtils
{
	/**
	 * Puts each entry through the store's own put. A null map throws.
	 */
	public static void putAll(CacheStore store, Map<String, Serializable> datas)
	{
		for (Map.Entry<String, Serializable> entry : datas.entrySet())
		{
			store.put(entry.getKey(), entry.getValue());
		}
	}
}
