/*
 * Wraps the pool's c and a calls of its base type in one shared lock, so only one thread runs
 * either call at a time.
 */
package app.textdrawable

import androidx.compose.runtime.r0_2

class SynchronizedPool<T : Any>(size: Int) : r0_2<T>(size) {
    val lock = Any()

    override fun c(instance: T): Boolean {
        synchronized(lock) {
            return super.c(instance)
        }
    }

    override fun a(): T? {
        synchronized(lock) {
            return super.a()
        }
    }
}
