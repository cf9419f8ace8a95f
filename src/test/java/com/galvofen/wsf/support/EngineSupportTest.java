/*
 * Each test builds its support object directly and drives it through the calls the engine makes.
 * The cache tests make a fresh LRU cache with lru() and, for the blocking and self-populating
 * kinds, wrap it with setCache. The other tests call TimeUtils and ExtensionLoader statically or
 * chain LispListWriter's calls.
 */
package com.galvofen.wsf.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.engine.extension.ExtensionLoader;
import com.galvofen.wsf.support.cache.BlockingCache;
import com.galvofen.wsf.support.cache.CacheEntryFactory;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.cache.CacheFactory;
import com.galvofen.wsf.support.cache.ICache;
import com.galvofen.wsf.support.cache.SelfPopulatingCache;
import com.galvofen.wsf.support.lisplist.LispListWriter;
import com.galvofen.wsf.support.time.TimeUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Iterator;

import org.junit.Test;

/**
 * The support libraries as the engine uses them: its caches (made by CacheFactory as
 * engine-core.beans.xml makes them, blocking per key, filled by an entry factory), the durations and
 * time-of-day intervals of hours of operation, the list writer of the rule engine's text, and the
 * extension loader of the gateway's plug-in lists.
 */
public class EngineSupportTest {

    /**
     * Configures the factory the way a bean definition would, with name, capacity and time to
     * live, then takes the cache from getObject. A capacity of 10 is accepted and 5 is refused
     * with IllegalArgumentException.
     */
    private static ICache lru(int capacity, int ttl) throws Exception {
        CacheFactory factory = new CacheFactory();
        factory.setCacheName("test");
        factory.setCapacity(capacity);
        factory.setTimeToLive(ttl);
        return (ICache) factory.getObject();
    }

    @Test
    public void leastRecentlyUsedCacheWithTimeToLive() throws Exception {
        ICache cache = lru(10, 1);
        for (int i = 0; i < 10; i++) {
            cache.put("k" + i, "v" + i);
        }
        // Reading k0 makes it recently used, so adding the eleventh entry evicts k1, the oldest
        // entry not read.
        assertEquals("v0", cache.get("k0"));
        cache.put("k10", "v10");
        assertNull("the least recently used went", cache.get("k1"));
        assertEquals("v0", cache.get("k0"));
        // 1100 ms is more than a one-second time to live, so k10 is stale.
        Thread.sleep(1100);
        assertNull("stale", cache.get("k10"));
        try {
            lru(5, 1);
            fail("below the minimum capacity");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aMissBlocksOtherReadersOfTheKeyUntilItIsPut() throws Exception {
        final BlockingCache cache = new BlockingCache();
        // The blocking wrapper sits over a capacity-10 LRU cache.
        cache.setCache(lru(10, -1));
        // The first miss returns null. The test expects it to hold key k, so other readers of k
        // wait until a put.
        assertNull(cache.get("k"));
        // A one-element array carries the reader's value, or its CacheException, out of the
        // anonymous thread.
        final Serializable[] seen = new Serializable[1];
        Thread other = new Thread() {
            public void run() {
                try {
                    seen[0] = cache.get("k");
                } catch (CacheException e) {
                    seen[0] = e;
                }
            }
        };
        other.start();
        // Waits at most 300 ms, and a thread still alive means the reader is blocked.
        other.join(300);
        assertTrue("waits for the put", other.isAlive());
        // The put releases the waiting reader, which then sees v. The join allows up to 5 s.
        cache.put("k", "v");
        other.join(5000);
        assertEquals("v", seen[0]);
    }

    @Test
    public void selfPopulatingCacheMakesEachEntryOnce() throws Exception {
        // A one-element array so the anonymous factory can count its calls.
        final int[] made = new int[1];
        SelfPopulatingCache cache = new SelfPopulatingCache();
        cache.setCache(lru(10, -1));
        cache.setCacheEntryFactory(new CacheEntryFactory() {
            public Serializable createEntry(Serializable key) throws Exception {
                made[0]++;
                if ("bad".equals(key)) {
                    throw new IllegalStateException("cannot make " + key);
                }
                return key + "!";
            }
        });
        assertEquals("a!", cache.get("a"));
        // The second get is served from the cache, so made stays at 1.
        assertEquals("a!", cache.get("a"));
        assertEquals(1, made[0]);
        // The factory's exception for bad reaches the caller as CacheException. A failed key is
        // not cached, so each attempt calls the factory again: 1 + 2 = 3.
        for (int i = 0; i < 2; i++) {
            try {
                cache.get("bad");
                fail();
            } catch (CacheException expected) {
            }
        }
        assertEquals("a failed entry is tried again", 3, made[0]);
    }

    @Test
    public void durationsAndTimeOfDayIntervals() throws Exception {
        // P1DT2H is 26 h = 93,600,000 ms, and PT1H30M15S is 5,415 s. P1Y2M is 14 months of 30
        // days, so 420 days.
        assertEquals(93600000L, TimeUtils.toDurationMillis("P1DT2H"));
        assertEquals(5415000L, TimeUtils.toDurationMillis("PT1H30M15S"));
        assertEquals(420L * 86400000, TimeUtils.toDurationMillis("P1Y2M"));
        // Each is refused: no leading P, nothing after P, nothing after T, hours without T, and
        // minutes before hours.
        for (String bad : new String[] {"1D", "P", "PT", "P1D2H", "PT5M1H"}) {
            try {
                TimeUtils.toDurationMillis(bad);
                fail(bad);
            } catch (ParseException expected) {
            }
        }
        // an interval past midnight takes in the early hours of the next day
        Calendar at = Calendar.getInstance();
        // The window starts at 22:00 and runs four hours to 02:00, with the date part of the start
        // ignored. Only the hour is set, so 1 o'clock is inside at any minute, 3 is outside and 23
        // is inside.
        at.set(Calendar.HOUR_OF_DAY, 1);
        assertTrue(TimeUtils.instantInInterval(at, "2000-01-01 22:00:00", "PT4H"));
        at.set(Calendar.HOUR_OF_DAY, 3);
        assertFalse(TimeUtils.instantInInterval(at, "2000-01-01 22:00:00", "PT4H"));
        at.set(Calendar.HOUR_OF_DAY, 23);
        assertTrue(TimeUtils.instantInInterval(at, "2000-01-01 22:00:00", "PT4H"));
    }

    @Test
    public void listsWrittenForTheRuleEngine() {
        LispListWriter w = new LispListWriter();
        // openList writes "(name", element writes an atom and closeList writes ")". newLine only
        // adds whitespace, which the final replaceAll folds to single spaces.
        w.openList("deftemplate").element("a").openList("slot").element("ID").closeList();
        w.newLine();
        w.openList("multislot").element("b").closeList().closeList();
        // openConditional writes "?v&:(< ?v". The element 5 completes it, the first closeList
        // closes it, and the next two close n and a.
        w.openList("a").openList("n").openConditional("?v", "<").element(5).closeList().closeList().closeList();
        assertEquals("(deftemplate a (slot ID) (multislot b)) (a (n ?v&:(< ?v 5)))", w.toString().replaceAll("\\s+", " "));
    }

    @Test
    public void anExtensionWithoutListsHasNoPlugins() throws Exception {
        // Yields one string per plug-in list found for the extension, and the first list for
        // request-guards names WsSecurityRequestGuard.
        Iterator lists = ExtensionLoader.loadStrings("request-guards");
        assertTrue(((String) lists.next()).contains("WsSecurityRequestGuard"));
        // An unknown extension gives an empty iterator rather than an exception.
        assertFalse(ExtensionLoader.loadStrings("no-such-extension").hasNext());
    }
}
