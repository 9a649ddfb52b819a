/*
 * Relays account-selection entities and Unit refresh signals through two in-memory shared flows.
 * They use default settings, so there is no replay and no buffer: emit suspends until current
 * collectors take the value, and values emitted with no collector are dropped.
 */
package app.zenrovik

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity
import ru.telvoro.a2a.domain.interactor.AccountFragmentUseCase

class AccountFragmentEvents : AccountFragmentUseCase {

    private val _accountSelectedEvents = MutableSharedFlow<SelectAccountEventEntity>()

    override suspend fun onAccountSelected(entity: SelectAccountEventEntity) =
        _accountSelectedEvents.emit(entity)

    override fun getAccountsFlow(): SharedFlow<SelectAccountEventEntity> =
        _accountSelectedEvents.asSharedFlow()

    private val _refreshEvents = MutableSharedFlow<Unit>()

    override suspend fun loadAccountScreen() = _refreshEvents.emit(Unit)

    override fun getTransfersFlow(): SharedFlow<Unit> = _refreshEvents.asSharedFlow()
}
