/*
 * Keeps the latest banner list in a replaying shared flow that collectors read through
 * getBannerFlow. loadBanners fills the flow from RestApi for one screen. loadBannerPage drops a
 * banner from the cached list before asking the API to delete it. Both read the flow's replay
 * cache as the current state.
 */
package app.torvelin.repo

import teldevia.types.TeldeViaMapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.Flow2
import app.flow.FlowUtils
import ru.telvoro.torvelin.TelemetryActions
import ru.telvoro.torvelin.data.network.api.RestApi
import ru.telvoro.torvelin.domain.repo.TorveLinRepository
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen

internal class TorveLinRepositoryImpl(
    private val api: RestApi,
    private val teldeViaMapper: TeldeViaMapper,
    private val telemetryActions: TelemetryActions
) : TorveLinRepository {

    /**
     * Replay of 1 keeps only the newest list in replayCache, and DROP_OLDEST with a buffer of 3
     * means tryEmit never suspends or reports a full buffer.
     */
    private val bannersFlow =
        MutableSharedFlow<List<TeldeViaEntity>>(1, 3, BufferOverflow.DROP_OLDEST)
    private var isReloading = false

    override fun getBannerFlow(): Flow2<List<TeldeViaEntity>> = FlowUtils.asSharedFlow(bannersFlow)

    override suspend fun loadBanners(teldeViaScreen: TeldeViaScreen, force: Boolean) {
        // A call made while a load is still running returns at once without loading.
        if (isReloading) return
        isReloading = true
        val result = runCatching {
            // The network is hit only when forced or when nothing has been emitted yet.
            if (force || bannersFlow.replayCache.isEmpty()) {
                val response = api.getBanners(teldeViaScreen.name.lowercase())
                val entity = teldeViaMapper.toEntities(response)
                bannersFlow.tryEmit(entity)
            }
        }
        // Cleared before error handling so a failed load does not block later loads.
        isReloading = false
        result.exceptionOrNull()?.let { e ->
            telemetryActions.logError(message = "Error reload banner", throwable = e)
            // Re-emit the last cached banners so collectors still receive a value after a failure
            bannersFlow.tryEmit(bannersFlow.replayCache.lastOrNull() ?: emptyList())
        }
    }

    override suspend fun loadBannerPage(bannerId: Int) {
        // If no list has been cached yet, nothing is emitted, but the API delete below still runs.
        val lastList = bannersFlow.replayCache.lastOrNull()?.filter { it.id != bannerId }
        if (lastList != null) {
            bannersFlow.tryEmit(lastList)
        }
        // The delete runs after the local emit, so collectors see the banner removed even if this
        // call throws.
        api.deleteBanner(id = bannerId)
    }
}
