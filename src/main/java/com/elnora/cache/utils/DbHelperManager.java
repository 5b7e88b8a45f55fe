/*
 * Holds one process-wide ORMLite SQLite helper for "cache.db", whose onCreate builds the cache
 * table when the database is first created. getInstance creates it once from the application
 * context, and getDao and getConnectionSource pass on the helper's DAOs and connection.
 */
package com.elnora.cache.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elnora.cache.domain.Cache;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 缓存数据库管理。It holds the helper rather than extending it, since the helper's own
 * getDao(Class) has the same erasure as getDao below.
 */
public class DbHelperManager
{
	private static final String DATABASE_NAME = "cache.db";
	private static final int DATABASE_VERSION = 1;

	/**
	 * Created lazily under the class lock in getInstance and never reset.
	 */
	private static DbHelperManager instance;

	private final OrmLiteSqliteOpenHelper helper;

	private DbHelperManager(Context context)
	{
		helper = new OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION)
		{
			@Override
			public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
			{
				try
				{
					// The table's columns come from the annotations on Cache.
					TableUtils.createTable(connectionSource, Cache.class);
				}
				catch (SQLException e)
				{
					// onCreate cannot throw SQLException, so the failure is rethrown unchecked and
					// opening the database fails.
					throw new RuntimeException(e);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
			{
				// Only version 1 exists.
			}
		};
	}

	public static synchronized DbHelperManager getInstance(Context context)
	{
		if (instance == null)
		{
			// The singleton keeps the application context, not the caller's, so an activity passed
			// in is not held for the life of the process.
			instance = new DbHelperManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * ID is inferred at the call site; the runtime DAO reports SQL failures as unchecked
	 * exceptions.
	 */
	public <T, ID> RuntimeExceptionDao<T, ID> getDao(Class<T> entityBeanClass)
	{
		return helper.getRuntimeExceptionDao(entityBeanClass);
	}

	public ConnectionSource getConnectionSource()
	{
		return helper.getConnectionSource();
	}
}
