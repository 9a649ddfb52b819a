/*
 * Wraps repository calls for privileges and keeps three observable values. visitCount is filled
 * from the repository. lastUpdate is a 0/1 flag set by fetchTariffs and fetchBanners and zeroed by
 * refresh. eventData streams tariff event names. Because fetchTariffs and fetchBanners both write
 * lastUpdate, the flag holds whichever result arrived last.
 */
package privilege.interactor.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.privilege.domain.entity.DigestWidgetEntity
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.domain.repo.PrivilegeRepository

class PrivilegeInteractorImpl(
    private val repository: PrivilegeRepository,
    private val clientManager: ClientManager,
) : PrivilegeInteractor {

    override suspend fun loadPrivileges() = repository.loadPrivilegeList()

    override suspend fun activatePrivilege() = repository.fetchFenveRo()

    override suspend fun checkEligibility() = repository.checkPrivilegeEligibility()

    private val visitCount = MutableStateFlow(0)
    private val lastUpdate = MutableStateFlow(0)
    /**
     * With no replay, new collectors miss past names. With one extra slot and DROP_OLDEST, tryEmit
     * never fails: an untaken name is replaced by the next, and with no collectors the name is
     * discarded.
     */
    private val eventData = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun loadDetails() = repository.fetchCommission()
        // Сортируем полученный список
        .sortedBy { it.id }

    override suspend fun fetchTariffs(): DigestWidgetEntity {
        val conditions: DigestWidgetEntity = repository.fetchConditions()

        // Метод возвращает данные и вместе с этим обновляет флаг наличия обновлений
        lastUpdate.update { if (conditions.hasUpdates) 1 else 0 }

        return conditions
    }

    override suspend fun syncPrivileges() {
        // Значение счётчика берётся из репозитория
        visitCount.update {
            // The lambda ignores the previous count, and update may rerun it under contention,
            // calling clearCache again.
            repository.clearCache()
        }
    }

    override fun refresh() {
        // Сбрасываем флаг обновлений
        lastUpdate.value = 0
    }

    override fun selectTariff(eventName: String) {
        // The returned Boolean is ignored, since the buffer setup makes emission always succeed.
        eventData.tryEmit(eventName)
    }

    override suspend fun fetchBanners() {
        // Флаг запрашивается только для премиальных клиентов
        if (clientManager.segment != Client.Segment.PREMIUM) return

        // This overwrites the flag set by fetchTariffs. For other segments, the early return
        // leaves the previous value in place.
        lastUpdate.update {
            if (repository.fetchFreePrivileges()) 1 else 0
        }
    }

    override suspend fun requestPayrollUpdate() = repository.fetchPayrollPrivileges()

    /**
     * getBannerState exposes visitCount, while getCurrentSurveyState exposes the lastUpdate flag,
     * both as read-only views.
     */
    override fun getBannerState() = visitCount.asStateFlow()

    override fun getPrivilegeState() = eventData.asSharedFlow()

    override fun getCurrentSurveyState() = lastUpdate.asStateFlow()
}
