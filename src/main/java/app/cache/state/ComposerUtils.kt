package app.cache.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.a2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

internal val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()


internal val EMPTY_SLOT_TABLE = ThreadLocalMap(0, LongArray(0), arrayOf<Any?>())

/** Shifts [bits] left by `slot % 10 * 3 + 1`. */
internal fun bitsForSlot(bits: Int, slot: Int): Int {
    // Example: bits 1 and slot 12 shift by 12 % 10 * 3 + 1 = 7, which gives 128.
    return bits shl (slot % 10 * 3 + 1)
}

internal fun currentThreadId(): Long = Thread.currentThread().id

internal fun invokeComposable(composer: Composer, composable: Function2<*, *, *>) {
    // Unchecked cast. The second argument is always 1.
    @Suppress("UNCHECKED_CAST")
    (composable as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

object ComposerUtils {
    /**
     * Returns the [ComposableLambda] remembered in [composer], creating it for [key] and [block] on
     * first use. When the non-null block of a tracking lambda is replaced, its recompose scopes are
     * invalidated and dropped.
     */
    @JvmStatic
    fun rememberUpdatedFunction(key: Int, block: Function<*>, composer: Composer): l_2 {
        var remembered = composer.rememberedValue()
        // A new lambda is created and stored only when the remembered value is Composer.Empty.
        if (remembered === Composer.Empty) {
            remembered = l_2(block, true, key)
            composer.updateRememberedValue(remembered)
        }
        val value = remembered as l_2
        // The runtime lambda invalidates its scopes only when a non-null block is replaced.
        value.update(block)
        return value
    }

    /** Same as [rememberUpdatedFunction]: a tracking lambda remembered in [composer]. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Function<*>, composer: Composer): l_2 =
        rememberUpdatedFunction(key, block, composer)

    /** Same as [rememberUpdatedFunction]: a tracking lambda remembered in [composer]. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Function<*>, composer: Composer): l_2 =
        rememberUpdatedFunction(key, block, composer)

    /** Like [rememberUpdatedFunction], but remembered inside a replace group under [key]. */
    @JvmStatic
    fun composableLambda(key: Int, block: Function<*>, composer: Composer): l_2 {
        composer.startReplaceGroup(key)
        val value = rememberUpdatedFunction(key, block, composer)
        composer.endReplaceGroup()
        return value
    }

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id

    /** The map of a thread-local value that no thread but the main one has set yet. */
    @JvmStatic
    val emptyThreadMap: ThreadLocalMap
        get() = EMPTY_SLOT_TABLE

    /** Resolves the composed elements of [modifier] in [composer]. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
        composer.materialize(modifier)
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
