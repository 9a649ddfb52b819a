/*
 * Holds one process-wide disk cache that a ServiceFactory builds on first access.
 */
package app.storage;

import app.providers4.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DiskCacheHolder {
    public static final Lazy diskCache = LazyKt.lazy(new ServiceFactory(12));
}
