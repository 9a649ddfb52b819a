/*
 * Declares the PIN-setting operations: an observable stage flow, submitting the first and repeated
 * PIN, and reset.
 */
package ru.telvoro.cardpinv2.domain.interactor

import app.flow.MutableEventFlow

interface CardPinInteractor {
    fun getStateFlow(): MutableEventFlow<SetPinStage>
    suspend fun submitPin(
        icdbId: Long,
    ): Result<Unit>

    suspend fun submitRepeatedPin(
        icdbId: Long,
        pin: String,
    ): Result<Unit>

    fun reset()
}
