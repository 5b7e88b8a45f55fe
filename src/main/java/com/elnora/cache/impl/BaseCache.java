/*
 * Turns three storage hooks (load, write and remove an entry by key) into the public cache
 * operations, wrapping each value in a Cache record with an optional creation time and expiry.
 * Subclasses supply the hooks. Reads go through the record's not-expired lookup. Failures are
 * caught and logged or printed rather than thrown, so callers see null or false instead of an
 * exception.
 */
package com.elnora.cache.impl;

import android.content.Context;
import android.util.Log;

import com.elnora.cache.CacheStore;
import com.elnora.cache.R;
import com.elnora.cache.domain.Cache;
import com.elnora.cache.utils.CacheUtils;
import com.elnora.cache.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * 缓存
 */
public abstract class BaseCache implements CacheStore
{
	protected static final String TAG = "Cache";

	private Context appContext;

	/*
	 * 需要子类去实现的方法
     */
    protected abstract void removeEntry(String key);

	protected abstract Cache loadEntry(String key);

	protected abstract void writeEntry(Cache entry);

	protected BaseCache(Context context)
	{
		appContext = context;
	}

	public Context getContext()
	{
		return appContext;
	}

	/**
	 * 获取缓存
	 */
	@Override
	public <T extends Serializable> T get(String key, Class<T> valueClass)
	{
		Cache cache = null;
		T data = null;
		try
		{
			// Any exception from loading or from reading the value is caught below, so get returns
			// null instead of throwing.
			cache = loadEntry(key);

			if (cache == null)
			{
				return null;
			}

			data = cache.getValueNotExpires(valueClass);
		}
		catch (Exception e)
		{
			Log.e(TAG, appContext.getString(R.string.log_message_cache_exception, "从缓存读取数据"), e);
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 保存缓存
	 */
	@Override
	public void put(String key, Serializable value)
	{
		// Passes null creation time and null expiry to the four-argument put.
		put(key, value, null, null);
	}

	@Override
	public void put(String key, Serializable value, Date createTime, Long expires) {
		try
		{
			// An empty key or a null value is ignored: nothing is written and no error is
			// reported.
			if (StringUtils.isNotEmpty(key) && value != null)
			{
				Cache cache = new Cache();
				cache.setKey(key);
				cache.setValue(value);
				cache.setCreateTime(createTime);
				cache.setExpires(expires);
				writeEntry(cache);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * 删除缓存
     */
    @Override
    public void remove(String key)
    {
        try
        {
            removeEntry(key);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
	public boolean putAll(Map<String, Serializable> datas) {
		boolean result = true;
		try
		{
			// CacheUtils.putAll is given this instance, so the writes go through the subclass
			// hooks; only an exception that escapes it turns the result false.
			CacheUtils.putAll(this, datas);
		}
		catch (Exception e)
		{
			result = false;
			e.printStackTrace();
		}
		return result;
	}
}
