/*
 * User actions sent as view events: going back or continuing.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BravaNixEvent : CoreViewEvent {

    data object BackClick: BravaNixEvent
    data object ContinueClick: BravaNixEvent
}
