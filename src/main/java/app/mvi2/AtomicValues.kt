@file:OptIn(InternalMviKotlinApi::class)

package app.mvi2

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import com.arkivanov.mvikotlin.core.utils.internal.AtomicRef

val lock = Any()

// The logger instance, created once under lock (MVIKotlin's own logger type is private to it).
@Volatile
var instance: Any? = null

fun <T> AtomicRef<T?>.setOnce(value: T) {
  check(compareAndSet(null, value)) { "Value is already initialized: $this" }
}

/**
 * Double-checked locking: the unlocked check skips the lock once set, and the locked recheck stops
 * two threads both creating an instance.
 */
fun ensureInitialized(text: String) {
  if (instance == null) {
    synchronized(lock) {
      if (instance == null) {
        var newInstance = Any()
        instance = newInstance
      }
    }
  }
  requireNotNull(instance)
}

fun <T : Any> AtomicRef<T?>.getOrThrow(): T = requireNotNull(value) { "Value was not initialized" }
