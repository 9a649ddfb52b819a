/*
 * Holds a Context and twelve services. Each service is wrapped in a Lazy that LazyFactory creates
 * around a ContextServiceProvider bound to this instance with its own number from 0 to 11. The
 * numbers are not in field order, so adding a service means picking an unused one.
 */
package app.context

import android.content.Context
import util.LazyFactory

class ContextServices(@JvmField val context: Context) {

    @JvmField
    val stringValueLazy: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 0))
    @JvmField
    val analyticsSink: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 5))
    @JvmField
    val preferences: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 6))
    @JvmField
    val networkStatus: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 7))
    @JvmField
    val appVersion: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 8))
    @JvmField
    val timeSource: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 9))
    @JvmField
    val locale: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 10))
    @JvmField
    val deviceInfo: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 11))
    @JvmField
    val sessionStore: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 1))
    @JvmField
    val clientIdProvider: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 2))
    @JvmField
    val featureFlags: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 3))
    @JvmField
    val logger: Lazy<*> = LazyFactory.create(ContextServiceProvider(this, 4))

    /**
     * Reading this resolves the number 0 service and casts it; a value that is not a String throws
     * ClassCastException.
     */
    val stringValue: String
        get() = stringValueLazy.value as String
}
