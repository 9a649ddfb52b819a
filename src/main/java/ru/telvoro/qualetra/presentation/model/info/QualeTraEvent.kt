/*
 * User actions on the info screen, sent as data-free singleton events.
 */
package ru.telvoro.qualetra.presentation.model.info

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The private constructor limits subclasses to the nested objects.
 */
sealed class QualeTraEvent private constructor(): CoreViewEvent {
    object OnBackClick: QualeTraEvent()
    object OnAdditionalInfoClick: QualeTraEvent()
    object OnCloseAdditionalInfo: QualeTraEvent()
    object OnTryAgainClick: QualeTraEvent()
    object OnTransferClick: QualeTraEvent()
}
