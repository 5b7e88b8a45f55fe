/*
 * Two-level cache singleton. Reads check the memory layer first and fall back to the database
 * layer, copying database hits into memory. Writes go to both layers, database first, and removals
 * clear memory before the database. init must run before getInstance, which otherwise throws.
 */
package com.elnora.cache.impl;

import android.content.Context;

import com.elnora.cache.domain.Cache;

/**
 * 缓存管理器实现类
 */
public class CacheManager extends BaseCache
{
	DbCache dbCache;
	MemoryCache memoryCache;

	private static CacheManager instance;

	public static CacheManager getInstance()
	{
		if (instance == null)
		{
			throw new RuntimeException("请在app入口初始化CacheManager");
		}
		return instance;
	}

	public static void init(Context context)
	{
		// Keeps the application context rather than the caller's; calling init again replaces the
		// instance.
		instance = new CacheManager(context.getApplicationContext());
	}

	protected CacheManager(Context context)
	{
		super(context);
		dbCache = DbCache.getInstance(context);
		memoryCache = MemoryCache.getInstance(context);
	}

	/**
	 * 先从内存缓存读取，若内存没有读取到数据，从db库读取数据，若db库读取到数据则放到内存
	 */
	@Override
	protected Cache loadEntry(String key)
	{
		Cache entry = memoryCache.loadEntry(key);
		if (entry == null)
		{
			entry = dbCache.loadEntry(key);
			if (entry != null)
			{
				memoryCache.writeEntry(entry);
			}
		}
		return entry;
	}

	@Override
	protected void writeEntry(Cache entry)
	{
		dbCache.writeEntry(entry);
		memoryCache.writeEntry(entry);
	}

	@Override
	protected void removeEntry(String key)
	{
		memoryCache.removeEntry(key);
		dbCache.removeEntry(key);
	}

}
