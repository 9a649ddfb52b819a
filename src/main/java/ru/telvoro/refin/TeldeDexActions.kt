/*
 * Submits a RefinanceModel, resets, and exposes its state as an untyped Flow.
 */
package ru.telvoro.refin

import kotlinx.coroutines.flow.Flow

import ru.telvoro.refin.presentation.model.RefinanceModel

interface TeldeDexActions {
    fun submitApplication(refinanceModel: RefinanceModel)
    fun reset()
    fun getStateFlow(): Flow<*>
}
