/*
 * A persisted cache entry stored in the "cache" table: a string key, a serialized value, and the
 * creation time and lifetime that getValueNotExpires checks against the current clock before
 * casting the value to the class the caller asks for.
 */
package com.elnora.cache.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

/**
 * 缓存条目
 */
@DatabaseTable(tableName = "cache")
public class Cache
{
	/**
	 * The key is the row id, so each key names at most one row.
	 */
	@DatabaseField(id = true)
	private String key;

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Serializable value;

	@DatabaseField
	private Date createTime;

	/**
	 * Milliseconds after createTime. With either of them null the entry never expires.
	 */
	@DatabaseField
	private Long expires;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public Serializable getValue()
	{
		return value;
	}

	public void setValue(Serializable value)
	{
		this.value = value;
	}

	public Date getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public Long getExpires()
	{
		return expires;
	}

	public void setExpires(Long expires)
	{
		this.expires = expires;
	}

	/**
	 * 获取未过期的值；过期返回null。A value of another class throws ClassCastException.
	 */
	public <T> T getValueNotExpires(Class<T> valueClass)
	{
		// The comparison is strict: with createTime at t and expires 1,000, the value is still
		// returned at exactly t + 1,000 ms and null from t + 1,001 ms.
		if (createTime != null && expires != null
				&& System.currentTimeMillis() > createTime.getTime() + expires)
		{
			return null;
		}
		return valueClass.cast(value);
	}
}
