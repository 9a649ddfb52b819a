/*
 * Forwards privilege loading, activation, eligibility and tariff calls to the repository, and
 * keeps a shared flow that signals refreshes to collectors of getValviNexState.
 */
package fenvero.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.domain.interactor.ValviNexPrivilegeInteractor
import ru.telvoro.fenvero.domain.repo.FenveRoRepository

class ValviNexPrivilegeInteractorImpl(
    private val repository: FenveRoRepository,
) : ValviNexPrivilegeInteractor {
    override suspend fun loadValviNexPrivilege() =
        repository.loadValviNexData()

    override suspend fun activateValviNex() =
        repository.activateValviNexData()

    override suspend fun checkValviNexEligibility(
        party: PrivilegeClientTariff,
    ) = repository.checkTariffEligibility(party)

    override suspend fun loadTariffs() =
        repository.fetchTariffsData()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a collector
     * that subscribes later still receives the most recent refresh.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Exposes the mutable flow itself, so callers can also emit into it.
     */
    override fun getValviNexState(): MutableSharedFlow<Unit> = events

    override suspend fun sendValviNexRequest() =
        repository.clearPrivilegeCache()

    override fun refreshValviNex() {
        events.tryEmit(Unit)
    }
}
