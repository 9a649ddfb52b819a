/*
 * Builds DispatchHolder pools. Each one wraps a j6.c_2 created from maxPoolSize together with the
 * caller's factory. All pools share the single defaultConfig auditor and the fixed final argument
 * 3.
 */
package app.pool;

import app.brinenor.DispatchHolder;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class Pools {
    public static final CacheValidityAuditor2 defaultConfig = new CacheValidityAuditor2(0);

    public static DispatchHolder createPool(int maxPoolSize, FactoryPools.Factory factory) {
        j6.c_2 pool = new j6.c_2(maxPoolSize);
        return new DispatchHolder(pool, factory, defaultConfig, 3);
    }
}
