/*
 * Sealed set of screen actions, so a when over it is exhaustive: back, main press, try later,
 * chat.
 */
package ru.telvoro.valvolio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ValvoLioEvent: CoreViewEvent {
    data object BackPressed : ValvoLioEvent()
    data object ValvoLioPressed : ValvoLioEvent()
    data object TryLaterPressed : ValvoLioEvent()
    data object WriteToChatPressed : ValvoLioEvent()
}
