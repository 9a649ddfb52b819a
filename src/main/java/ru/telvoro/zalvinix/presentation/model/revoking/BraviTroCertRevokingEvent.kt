/*
 * View events for the certificate revoking screen. Only the revoke click carries data: whether the
 * user confirmed.
 */
package ru.telvoro.zalvinix.presentation.model.revoking

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BraviTroCertRevokingEvent : CoreViewEvent {
    data object CancelButtonClickEvent : BraviTroCertRevokingEvent
    data object OpenMainScreenClickEvent : BraviTroCertRevokingEvent
    data object TryAgainButtonClickEvent : BraviTroCertRevokingEvent
    /**
     * Inline class around a single Boolean. It is boxed whenever it is handled as the sealed
     * interface.
     */
    @JvmInline
    value class RevokeButtonClickEvent(val confirmed: Boolean) : BraviTroCertRevokingEvent
}
