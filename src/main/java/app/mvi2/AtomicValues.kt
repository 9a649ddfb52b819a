@file:OptIn(InternalMviKotlinApi::class)

package app.mvi2

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import com.bumptech.glide.load.resource.bitmap.o_2
import com.arkivanov.mvikotlin.core.utils.internal.AtomicRef

val lock = Any()

@Volatile
var instance: o_2? = null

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
        var newInstance = o_2(29)
        instance = newInstance
      }
    }
  }
  requireNotNull(instance)
}

fun <T : Any> AtomicRef<T?>.getOrThrow(): T = requireNotNull(value) { "Value was not initialized" }
