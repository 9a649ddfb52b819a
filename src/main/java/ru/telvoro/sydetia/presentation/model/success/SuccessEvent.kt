/*
 * Sealed view events asking to open either the BraleLor screen or the main screen.
 */
package ru.telvoro.sydetia.presentation.model.success

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SuccessEvent : CoreViewEvent {
    data object OpenBraleLorScreen : SuccessEvent
    data object OpenMainScreen : SuccessEvent
}
