/*
 * Holds the repository's enabled or disabled state in an event flow seeded with a success-null
 * result. disableReposit and reloadRepositData call the REST API with the broker's source name,
 * cancel any stored job and then emit a RepositInfo with the matching flag. reset runs
 * disableReposit in the application scope. dispose cancels the job and clears the flow.
 */
package app.gartero.repo

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.MutableEventFlow
import app.flow.FlowUtils.createEventFlow
import app.jobs.LaunchedJob
import app.jobs.launch
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.RepositInfo
import ru.telvoro.gartero.BrokerActions
import ru.telvoro.gartero.data.network.api.RestApi
import ru.telvoro.gartero.domain.repo.GarteRoRepository

class GarteRoRepositoryImpl(
    internal val restApi: RestApi,
    internal val appScope: CoroutineScope,
    internal val brokerActions: BrokerActions
) : GarteRoRepository {

    /**
     * With DROP_OLDEST, an emit into a full buffer discards the oldest value instead of suspending
     * the caller.
     */
    internal val stateFlow = createEventFlow<ResultHolder<*>>(1, 1, BufferOverflow.DROP_OLDEST)

    init {
        // Seeding here gives observers a success result holding null before any enable or disable
        // has run.
        stateFlow.tryEmit(ResultHolder(Result.success(null)))
    }

    internal var job: LaunchedJob? = null

    /**
     * requireNotNull throws IllegalArgumentException before any request if the broker has no
     * source name.
     */
    override suspend fun saveParams() =
        restApi.getRepositDetails(requireNotNull(brokerActions.sourceName))

    override fun observeState(): MutableEventFlow<ResultHolder<*>> {
        return stateFlow
    }

    override fun dispose() {
        job?.cancel(null)
        stateFlow.clear()
    }

    /**
     * The REST call comes first, so if it throws, the job is not cancelled and no state is
     * emitted.
     */
    override suspend fun disableReposit() {
        restApi.disable(requireNotNull(brokerActions.sourceName))
        job?.cancel(null)
        emitInfo(RepositInfo(false))
    }

    override suspend fun reloadRepositData() {
        restApi.enable(requireNotNull(brokerActions.sourceName))
        job?.cancel(null)
        emitInfo(RepositInfo(true))
    }

    suspend fun emitInfo(value: RepositInfo) {
        stateFlow.emit(ResultHolder(Result.success(value)))
    }

    /**
     * Returns without waiting, and any failure of the REST call surfaces inside the launched
     * coroutine, not to the caller.
     */
    override fun reset() {
        appScope.launch {
            disableReposit()
        }
    }
}
