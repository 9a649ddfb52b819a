/*
 * Holds a single lock that MutexFactory creates when the holder is constructed.
 */
package crypto2

import app.concurrency.Lock2
import app.concurrency.MutexFactory

/**
 * Держатель общего мьютекса.
 * */
internal class MutexHolder {

    val mutex: Lock2 = MutexFactory.createMutex()
}
