package app.cache.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.s_2

internal val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()


internal val EMPTY_SLOT_TABLE = ThreadLocalMap(0, LongArray(0), arrayOf<Any?>())

/** Shifts [bits] left by `slot % 10 * 3 + 1`. */
internal fun bitsForSlot(bits: Int, slot: Int): Int {
    // Example: bits 1 and slot 12 shift by 12 % 10 * 3 + 1 = 7, which gives 128.
    return bits shl (slot % 10 * 3 + 1)
}

internal fun currentThreadId(): Long = Thread.currentThread().id

internal fun invokeComposable(composer: s_2, composable: Function2<*, *, *>) {
    // Unchecked cast. The second argument is always 1.
    @Suppress("UNCHECKED_CAST")
    (composable as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/**
 * Returns the [ComposableLambda] remembered in [composer], creating it for [key] and [block] on
 * first use. When the non-null block of a tracking lambda is replaced, its recompose scopes are
 * invalidated and dropped.
 */
fun rememberUpdatedFunction(key: Int, block: Function<*>, composer: Composer): ComposableLambda {
    var remembered = composer.rememberedValue()
    // A new lambda is created and stored only when the remembered value is m.a.
    if (remembered === androidx.compose.runtime.m.a) {
        remembered = ComposableLambda(block, true, key)
        composer.updateRememberedValue(remembered)
    }
    val value = remembered as ComposableLambda
    if (value.block != block) {
        // Setting the first non-null block invalidates nothing. Only replacing an existing block
        // on a tracking lambda invalidates and drops its scopes.
        val replacingTracked = value.block !== null
        value.block = block
        if (replacingTracked && value.tracking) {
            value.scope?.invalidate()
            value.scope = null
            value.scopes?.let {
                val size = it.size
                for (index in 0 until size) {
                    val item = it[index]
                    item.invalidate()
                }
                it.clear()
            }
        }
    }

    return value
}

/**
 * True when [scope] is null, or when both scopes are [a2_2] and [scope] fails [a2_2.b], equals
 * [previousScope] or has the same [a2_2.c].
 */
internal fun shouldReuseScope(
    scope: RecomposeScope?,
    previousScope: RecomposeScope?
) = when {
    scope == null -> true
    scope !is a2_2 -> false
    previousScope !is a2_2 -> false
    !scope.b() -> true
    scope == previousScope -> true
    scope.c == previousScope.c -> true
    else -> false
}
