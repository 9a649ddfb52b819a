/*
 * Holds shared image-loading state: a static LoadPath from Object to Object whose one DecodePath
 * has an empty decoder list and a ByteBufferTranscoder built with 0. Each instance also has its
 * own AtomicReference for a cached key and a MemoryCache2 built with 0.
 */
package app.imageloader;

import cache.transcode.ByteBufferTranscoder;

import app.collection.MemoryCache2;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class EngineCache {
    public static final LoadPath emptyDecodePath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new ByteBufferTranscoder(0), null)), null);
    public final AtomicReference cachedKey = new AtomicReference();
    public final MemoryCache2 pool = new MemoryCache2(0);
}
