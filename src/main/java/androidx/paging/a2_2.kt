/*
 * Pairs a fresh suspend lock with a d2_2 built from the given config.
 */
package androidx.paging

import app.concurrency.MutexFactory
import concurrency.SuspendLock

class a2_2(config: h2_2) {
    @JvmField
    val a: SuspendLock = MutexFactory.createMutex()

    @JvmField
    val b: d2_2 = d2_2(config)
}
