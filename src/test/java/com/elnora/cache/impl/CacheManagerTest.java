/*
 * Robolectric tests of the two-level cache. They check that CacheManager writes to both
 * MemoryCache and DbCache, and that it reads from the database when memory lacks a key and then
 * refills memory. They also check that it returns null for expired entries or for a value of
 * another class, and that batch writes go through on the manager and on DbCache alone.
 */
package com.elnora.cache.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Robolectric keeps the cache singletons and their database between tests: each test has its own keys. */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    /**
     * The application Robolectric created for this run; the cache singletons are looked up with
     * it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void putGetAndRemoveThroughBothLevels() {
        CacheManager cache = CacheManager.getInstance();
        cache.put("two-level-text", "hello");
        cache.put("two-level-number", 42);
        assertEquals(Integer.valueOf(42), cache.get("two-level-number", Integer.class));

        // Removing the key from memory only makes the next get fall back to the copy that put
        // wrote to the database.
        MemoryCache.getInstance(context).remove("two-level-text");
        assertEquals("hello", DbCache.getInstance(context).get("two-level-text", String.class));
        assertEquals("hello", cache.get("two-level-text", String.class));
        // The fallback read has put the value back into memory.
        assertEquals("hello", MemoryCache.getInstance(context).get("two-level-text", String.class));

        // A stored Integer asked for as String gives null rather than an exception.
        assertNull(cache.get("two-level-number", String.class));

        // remove clears both levels, so neither the manager nor the database still returns the
        // value.
        cache.remove("two-level-text");
        assertNull(cache.get("two-level-text", String.class));
        assertNull(DbCache.getInstance(context).get("two-level-text", String.class));

        // An empty key must not reach the database.
        cache.put("", "nothing");
        assertNull(DbCache.getInstance(context).get("", String.class));
    }

    @Test
    public void expiredEntryGivesNull() {
        CacheManager cache = CacheManager.getInstance();
        long now = System.currentTimeMillis();
        // Created 10 s ago with a 1 s lifetime, this entry expired at now − 9,000 ms; the fresh
        // one lasts until now + 60,000 ms.
        cache.put("expired", "old", new Date(now - 10_000), 1_000L);
        cache.put("fresh", "new", new Date(now), 60_000L);
        assertNull(cache.get("expired", String.class));
        assertEquals("new", cache.get("fresh", String.class));

        // With memory cleared, the database copy must also be judged expired.
        MemoryCache.getInstance(context).remove("expired");
        assertNull(cache.get("expired", String.class));
    }

    @Test
    public void putAllOnManagerAndInOneDbTransaction() {
        Map<String, Serializable> forManager = new HashMap<>();
        forManager.put("batch-a", "a");
        forManager.put("batch-b", 2L);
        // putAll reports true on success and false for a null map instead of throwing.
        assertTrue(CacheManager.getInstance().putAll(forManager));
        assertEquals("a", CacheManager.getInstance().get("batch-a", String.class));
        assertEquals(Long.valueOf(2), CacheManager.getInstance().get("batch-b", Long.class));
        assertFalse(CacheManager.getInstance().putAll(null));

        DbCache db = DbCache.getInstance(context);
        Map<String, Serializable> forDb = new HashMap<>();
        forDb.put("db-batch-a", "x");
        forDb.put("db-batch-b", "y");
        // DbCache's own putAll is checked directly against the database level.
        assertTrue(db.putAll(forDb));
        assertEquals("x", db.get("db-batch-a", String.class));
        assertEquals("y", db.get("db-batch-b", String.class));
        assertFalse(db.putAll(null));
    }
}
