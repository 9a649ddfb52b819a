package ru.telvoro.a2a.domain.interactor

import observable.ObservableValue
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity

interface AccountFragmentUseCase {
    /**
     * Returns an ObservableValue, not a Flow like the A2AInteractor account streams.
     */
    fun getAccountsFlow(): ObservableValue
    suspend fun onAccountSelected(event: SelectAccountEventEntity): Any?
    fun getTransfersFlow(): ObservableValue
    suspend fun loadAccountScreen(): Any?
}
