package ru.telvoro.bralelor.domain.interactor

import flow.ObservableFlow

/**
 * Exposes confirmations as an untyped ObservableFlow, so the element type is not fixed by this
 * interface.
 */
interface OtpConfirmationInteractor {
    fun confirmations(): ObservableFlow
}
