package app.cache.state

import androidx.compose.runtime.CancellationHandle
import androidx.compose.runtime.g_2
import app.collection.MutableItemList
import app.handle.CallbackCancellationHandle

/**
 * Thread-safe, double-buffered list of [ObserverCallback]s.
 *
 * [count] keeps the number of callbacks registered in the current cycle in its low 27 bits and a
 * 4-bit cycle number above them. Every dispatch, and a failure of the first registration's action,
 * starts a new cycle with a count of zero.
 */
internal class ObserverRegistry {
    private val count = AtomicCounter(0)
    private val lock = Any()
    private var activeCallbacks = MutableItemList<ObserverCallback>()
    private var pendingCallbacks = MutableItemList<ObserverCallback>()
    /**
     * First failure of an initial registration action; passed to every callback registered
     * afterwards. Guarded by `lock`.
     */
    private var failure: Throwable? = null

    /**
     * Once a failure is recorded, a new callback gets onError at once, is never stored, and gets
     * g_2.a back.
     */
    fun register(callback: ObserverCallback, onInitialRegistration: (() -> Unit)?): CancellationHandle {
        var firstCallback = false
        var enrollCycle = -1
        synchronized(lock) {
            val priorFailure = failure
            if (priorFailure != null) {
                callback.onError(priorFailure)
                return g_2.a
            }
            var updated: Int
            // Adds one to the count and keeps the cycle bits. For example, 0x08000000 (cycle 1, no
            // callbacks) becomes 0x08000001, so firstCallback is true and enrollCycle is 1.
            do {
                val current = count.get()
                updated = current + 1
            } while (!count.compareAndSet(current, updated))
            firstCallback = (updated and 0x7FFFFFF) == 1
            enrollCycle = (updated ushr 27) and 0xF
            activeCallbacks.add(callback)
        }
        // The first callback of a cycle runs the registration action outside the lock.
        if (firstCallback && onInitialRegistration != null) {
            try {
                onInitialRegistration()
            } catch (t: Throwable) {
                // Only the first failure is kept. Every active callback gets onError and is
                // dropped, and later registrations fail at once through failure.
                synchronized(lock) {
                    if (failure == null) {
                        failure = t
                        val callbacks = activeCallbacks
                        val content = callbacks.content
                        val size = callbacks.size
                        for (i in 0 until size) {
                            (content[i] as ObserverCallback).onError(t)
                        }
                        activeCallbacks.clear()
                        // Start a new cycle with a zero count.
                        do {
                            // Moves to the next cycle and sets the count to zero. The cycle wraps
                            // from 15 to 0.
                            val current = count.get()
                        } while (!count.compareAndSet(current, ((((current ushr 27) and 0xF) + 1) and 0xF) shl 27))
                    }
                }
            }
        }
        return CallbackCancellationHandle {
            synchronized(lock) {
                activeCallbacks.remove(callback)
                // Only a callback of the current cycle is still counted.
                if (enrollCycle == ((count.get() ushr 27) and 0xF)) {
                    count.decrementAndGet()
                }
            }
        }
    }

    /**
     * Swaps the active and pending lists, starts a new cycle and passes each previously active
     * callback to [onCall] under the lock, then clears that list.
     */
    fun dispatchAll(onCall: (ObserverCallback) -> Unit) {
        synchronized(lock) {
            // The pending list is always empty here because it was cleared after the last
            // dispatch. Reusing it as the new active list avoids an allocation.
            val localCurrent = activeCallbacks
            activeCallbacks = pendingCallbacks
            pendingCallbacks = localCurrent
            do {
                val current = count.get()
            } while (!count.compareAndSet(current, ((((current ushr 27) and 0xF) + 1) and 0xF) shl 27))
            val size = localCurrent.size
            for (i in 0 until size) {
                // The JVM lock is reentrant, so a callback registered from onCall goes into the
                // new active list, not the one being iterated.
                onCall(localCurrent.get(i))
            }
            localCurrent.clear()
        }
    }
}
