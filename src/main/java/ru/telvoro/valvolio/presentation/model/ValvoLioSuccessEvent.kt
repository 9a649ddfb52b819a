/*
 * Sealed CoreViewEvent hierarchy whose only event is the FinePressed object.
 */
package ru.telvoro.valvolio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ValvoLioSuccessEvent : CoreViewEvent {
    object FinePressed : ValvoLioSuccessEvent()

}
