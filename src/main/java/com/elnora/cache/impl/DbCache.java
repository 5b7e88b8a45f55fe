/*
 * Database-backed cache layer using ORMLite. Entries are Cache rows keyed by their string key and
 * are fetched, created-or-updated and deleted through a RuntimeExceptionDao, which is taken from
 * the shared DbHelperManager on each call. A lazily created singleton holds the application
 * context, and bulk writes run inside one database transaction.
 */
package com.elnora.cache.impl;

import android.content.Context;
import android.util.Log;

import com.elnora.cache.R;
import com.elnora.cache.domain.Cache;
import com.elnora.cache.utils.CacheUtils;
import com.elnora.cache.utils.DbHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 数据库缓存
 */
public class DbCache extends BaseCache
{
	private static DbCache instance;

	protected DbCache(Context context)
	{
		super(context);
	}

	public static DbCache getInstance(Context context)
	{
		if (instance == null)
		{
			// The first call's application context is kept; later calls return the same instance
			// and ignore their argument.
			instance = new DbCache(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	protected Cache loadEntry(String key)
	{
		return getDao().queryForId(key);
	}

	@Override
	protected void writeEntry(Cache cache)
	{
		// createOrUpdate inserts a new row or replaces the row with the same id, so writing an
		// existing key overwrites it.
		getDao().createOrUpdate(cache);
	}

	@Override
    protected void removeEntry(String id) {
        getDao().deleteById(id);
    }

	private RuntimeExceptionDao<Cache, String> getDao()
	{
		return createDao(Cache.class, String.class);
	}

	protected <T, ID> RuntimeExceptionDao<T, ID> createDao(Class<T> entityBeanClass, Class<ID> idBeanClass)
	{
		return getHelper().getDao(entityBeanClass);
	}

	protected DbHelperManager getHelper()
	{
		return DbHelperManager.getInstance(getContext());
	}

	@Override
	public boolean putAll(final Map<String, Serializable> datas)
	{
		boolean result = true;
		try
		{
			// 在一个数据库事务中批量写入
			result = TransactionManager.callInTransaction(getHelper().getConnectionSource(), new Callable<Boolean>()
			{
				@Override
				public Boolean call() throws Exception
				{
					// Each entry passes through this instance's writeEntry, so every write shares
					// the transaction; an exception aborts it, and the SQLException from
					// callInTransaction is caught below, turning the result false.
					CacheUtils.putAll(DbCache.this, datas);
					return true;
				}
			});
		}
		catch (SQLException e)
		{
			result = false;
			Log.e(TAG, getContext().getString(R.string.log_message_cache_exception, "保存数据到DBCache缓存"), e);
			e.printStackTrace();
		}
		return result;
	}

}
