/*
 * Keeps the chosen point-type filters as a shared flow that replays one value, for observers and
 * for direct reads. When nothing has been set, or after clearFilters, getFilters falls back to a
 * default set that depends on cache.isSearchEnabled.
 */
package app.carddelivery5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.domain.repo.FilterRepository
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache

internal class CardDeliveryFilterRepository(
    private val cache: CardDeliveryCache
) : FilterRepository {

    private val filterFlow = MutableSharedFlow<Array<PointType>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun observeFilters(): SharedFlow<Array<PointType>> =
        filterFlow.asSharedFlow()

    override fun clearFilters() {
        filterFlow.resetReplayCache()
    }

    override fun setFilters(filters: Array<PointType>) {
        // With DROP_OLDEST, tryEmit always succeeds, and the new array replaces the replayed one.
        filterFlow.tryEmit(filters)
    }

    override fun getFilters(): Array<PointType> {
        // Example: with no saved filters and isSearchEnabled true the result is [PICKUP, BRANCH];
        // with it false the result is [BRANCH]. Saved filters take precedence whatever the flag
        // says.
        return filterFlow.replayCache.firstOrNull() ?: if(cache.isSearchEnabled)
            arrayOf(PointType.PICKUP, PointType.BRANCH)
        else arrayOf(PointType.BRANCH)
    }
}
