package ru.telvoro.a2a.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity

interface AccountFragmentUseCase {
    /**
     * Emits each account selection; the transfers flow emits on every account screen reload.
     */
    fun getAccountsFlow(): SharedFlow<SelectAccountEventEntity>
    suspend fun onAccountSelected(event: SelectAccountEventEntity): Any?
    fun getTransfersFlow(): SharedFlow<Unit>
    suspend fun loadAccountScreen(): Any?
}
