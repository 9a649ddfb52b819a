/*
 * Image memory cache that runs every operation under one private lock, over a strong cache plus a
 * weak-reference map keyed by CacheKey. A lookup calls strongCache.d first and scans the weak
 * entries only when that returns null, then calls the weak cache's cleanUp. If the hit's image.a()
 * is false, the key goes to strongCache.f and is removed from the weak map, but the value is still
 * returned. Writes, trims and size queries reach only the strong cache, and writes first reject a
 * negative image size.
 */
package app.image.cache2;

import app.data.TextWithCursor;

import coil3.Image;
import coil3.memory.MemoryCache;
import coil3.memory.StrongMemoryCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class SynchronizedMemoryCache implements MemoryCache {
    public final StrongMemoryCache strongCache;
    public final TextWithCursor weakCache;
    /**
     * One monitor is shared by every method, so the strong cache and the weak map are never
     * changed by two threads at once.
     */
    public final Object lock;

    public SynchronizedMemoryCache(StrongMemoryCache strongCache, TextWithCursor weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
        this.lock = new Object();
    }

    @Override // coil3.memory.MemoryCache
    public final void clear() {
        synchronized (this.lock) {
            this.strongCache.clear();
            TextWithCursor weakCache = this.weakCache;
            weakCache.operationCount = 0;
            ((LinkedHashMap) weakCache.entries).clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // coil3.memory.MemoryCache
    public final CacheValue2 d(CacheKey cacheKey) {
        CacheValue2 cacheValue;
        synchronized (this.lock) {
            cacheValue = this.strongCache.d(cacheKey);
            if (cacheValue == null) {
                // Fall back to the first weak entry whose image is still reachable
                TextWithCursor weakCache = this.weakCache;
                // Each key maps to a list of weak entries. The first entry, in list order, whose
                // referent has not been collected wins; entries whose get() returns null are
                // skipped.
                ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(cacheKey);
                if (entries != null) {
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        WeakCacheEntry weakCacheEntry = (WeakCacheEntry) entries.get(i);
                        Image image = (Image) weakCacheEntry.imageRef.get();
                        CacheValue2 candidate;
                        if (image != null) {
                            candidate = new CacheValue2(image, weakCacheEntry.extras);
                        } else {
                            candidate = null;
                        }
                        if (candidate != null) {
                            cacheValue = candidate;
                            break;
                        }
                    }
                    // cleanUp runs whenever the key had a list, whether or not the scan found an
                    // image.
                    weakCache.cleanUp();
                }
            }
            // The inner synchronized re-enters the monitor this thread already holds, which Java
            // allows, so it never blocks here.
            if (cacheValue != null && !cacheValue.image.a()) {
                synchronized (this.lock) {
                    this.strongCache.f(cacheKey);
                    ((LinkedHashMap) this.weakCache.entries).remove(cacheKey);
                }
            }
        }
        return cacheValue;
    }

    @Override // coil3.memory.MemoryCache
    public final long getSize() {
        long size;
        synchronized (this.lock) {
            size = this.strongCache.getSize();
        }
        return size;
    }

    @Override // coil3.memory.MemoryCache
    public final void f(CacheKey cacheKey, CacheValue2 cacheValue) {
        synchronized (this.lock) {
            // Example: a size of -1 throws IllegalStateException and nothing is stored. A size of
            // 0 passes and is stored.
            long size = cacheValue.image.getSize();
            if (size < 0) {
                throw new IllegalStateException((("Image size must be non-negative: " + size).toString()).toString());
            }
            this.strongCache.l(cacheKey, cacheValue.image, cacheValue.extras, size);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // coil3.memory.MemoryCache
    public final void e(long size) {
        synchronized (this.lock) {
            this.strongCache.e(size);
            Unit unit = Unit.INSTANCE;
        }
    }
}
