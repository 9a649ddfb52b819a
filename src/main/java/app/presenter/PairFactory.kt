package app.presenter

import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * Фабрика для создания пары [SimpleLce] и [Boolean]
 */
object PairFactory {
    /**
     * Returns first paired with second unchanged, without checks.
     */
    @Suppress("WRONG_MODIFIER_TARGET")
    inline operator fun invoke(first: SimpleLce<*>, second: Boolean): Pair<SimpleLce<*>, Boolean> =
        first to second
}
