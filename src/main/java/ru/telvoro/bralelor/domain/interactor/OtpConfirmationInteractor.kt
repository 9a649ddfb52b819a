package ru.telvoro.bralelor.domain.interactor

import app.flow.Flow2

/**
 * Exposes confirmations as a shared flow of Unit signals.
 */
interface OtpConfirmationInteractor {
    fun confirmations(): Flow2<Unit>
}
