package ru.telvoro.valvorio.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.valvorio.domain.entity.AddTemplateResult

/**
 * Use case for handling add template results.
 */
interface OnAddTemplateResultUseCase {
    /**
     * Observes add template results.
     */
    fun observeAddTemplateResult(): SharedFlow<AddTemplateResult>

    /**
     * Processes an add template result.
     *
     * @param result the AddTemplateResult object.
     */
    suspend fun onAddTemplateResult(result: AddTemplateResult)
}
