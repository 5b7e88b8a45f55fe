/*
 * Checks that Robolectric starts the manifest's application class, which stores itself as the
 * static instance and initialises CacheManager, so the cache singleton works without further
 * setup.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elnora.cache.impl.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void manifestStartsAppApplicationWhichInitialisesTheCache() {
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
        CacheManager.getInstance().put("start-key", "started");
        assertEquals("started", CacheManager.getInstance().get("start-key", String.class));
    }
}
