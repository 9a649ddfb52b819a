package balance.settings.presentation

import ru.telvoro.core.utils.lce.simple.SimpleLce

// Склеивает состояние загрузки и флаг в Pair для combine.
object LceToPairMapper {
    /**
     * The load state comes first and the shimmer flag second, because VisibilityLceCollector kind
     * 0 reads them in that order.
     */
    val PAIR_FACTORY: suspend (SimpleLce<Unit>, Boolean) -> Pair<SimpleLce<Unit>, Boolean> =
        { lce, isShimmerVisible -> Pair(lce, isShimmerVisible) }
}
