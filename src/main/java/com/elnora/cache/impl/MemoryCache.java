/*
 * Process-memory cache layer. A lazily created singleton keeps Cache entries in a HashMap keyed by
 * each entry's key, so a write replaces any earlier entry for that key, and the contents last only
 * as long as the instance.
 */
package com.elnora.cache.impl;

import android.content.Context;

import com.elnora.cache.domain.Cache;

import java.util.HashMap;

/**
 * 内存缓存
 */
public class MemoryCache extends BaseCache
{

	private static MemoryCache instance;
	private HashMap<String, Cache> entries;

	protected MemoryCache(Context context)
	{
		super(context);
		entries = new HashMap<>();
	}

	public static MemoryCache getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new MemoryCache(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	protected Cache loadEntry(String key)
	{
		return entries.get(key);
	}

	@Override
	protected void writeEntry(Cache entry)
	{
		entries.put(entry.getKey(), entry);
	}

	@Override
	protected void removeEntry(String key)
	{
		entries.remove(key);
	}
}
