package ru.telvoro.valvorio.domain.interactor

import app.flow.Flow2
import ru.telvoro.valvorio.domain.entity.AddTemplateResult

/**
 * Use case for handling add template results.
 */
interface OnAddTemplateResultUseCase {
    /**
     * Observes add template results.
     */
    fun observeAddTemplateResult(): Flow2

    /**
     * Processes an add template result.
     *
     * @param result the AddTemplateResult object.
     */
    suspend fun onAddTemplateResult(result: AddTemplateResult)
}
