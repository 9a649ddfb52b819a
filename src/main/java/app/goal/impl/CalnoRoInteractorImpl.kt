/*
 * Loads one widget state from the goal repository through the mapper and shares it through a
 * single replayed flow. observeWidget returns that flow for any product, so loadWidget drives what
 * every collector sees: loading, then data or an error. The mutex guards only the check and the
 * loading emit, and the fetch runs outside it.
 */
package app.goal.impl

import app.norsara.mapping.CalnoRoMapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.domain.entity.CalnoRoEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.CalnoRoInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

class CalnoRoInteractorImpl(
    private val repo: GoalRepository,
    private val mapper: CalnoRoMapper,
) : CalnoRoInteractor {

    private val mutex = Mutex()
    /**
     * replay = 1 keeps the last state for late collectors and for the replayCache check in
     * loadWidget.
     */
    private val widgetChannel = MutableSharedFlow<SimpleLce<CalnoRoEntity>>(replay = 1)

    override fun observeWidget(
        productId: String,
        productType: ProductType,
    ): Flow<SimpleLce<CalnoRoEntity>> {
        return widgetChannel
    }

    override suspend fun loadWidget(
        productId: String,
        productType: ProductType,
    ) {
        // Only one load at a time; skip when a load is running or a result is already there
        mutex.withLock {
            val current = widgetChannel.replayCache.firstOrNull()
            // A new load starts only when nothing is cached or the cached value is neither loading
            // nor holding data.
            if (current == null || (!current.isLoading() && !current.isData())) {
                widgetChannel.emit(SimpleLce.loading())
            } else return
        }

        runCatching {
            repo.getCalnoRo(
                productId,
                productType,
            )
        }
            .mapCatching { mapper(it) }
            .mapCatching { calnoRo ->
                widgetChannel.emit(SimpleLce.data(calnoRo))
            }
            .onFailure { error ->
                if (coroutineContext.isActive) {
                    widgetChannel.emit(SimpleLce.error(error))
                } else {
                    if (widgetChannel.replayCache.firstOrNull()?.isLoading() == true) {
                        widgetChannel.resetReplayCache()
                    }
                }
            }
    }

    /**
     * Collectors keep their last value. Emptying the cache only lets the next loadWidget fetch
     * again.
     */
    override fun refreshWidget() {
        widgetChannel.resetReplayCache()
    }
}
