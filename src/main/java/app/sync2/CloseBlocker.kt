package app.sync2

import androidx.room.n0_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the callers that currently hold the blocker via [tryAcquire] and [release].
 */
class CloseBlocker(val closeAction: n0_2) {

    /**
     * Changed only inside synchronized(this), so the closed check and the increment in tryAcquire
     * cannot interleave with release.
     */
    val activeCount = AtomicInteger(0)
    val closed = AtomicBoolean(false)

    /**
     * @return false if the blocker is already closed; otherwise increments the active count and returns true.
     */
    fun tryAcquire(): Boolean = synchronized(this) {
        // Once closed, no new holder is counted.
        if (closed.get()) {
            return false
        } else {
            activeCount.incrementAndGet()
            return true
        }
    }

    fun release() = synchronized(this) {
        activeCount.decrementAndGet()
        // More release calls than successful tryAcquire calls drive the count below zero and
        // throw.
        if (activeCount.get() < 0) {
            throw IllegalStateException("Unbalanced call to unblock() detected.")
        }
    }
}
