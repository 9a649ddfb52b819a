/*
 * Declares request-details screen events; its single event reports a show-operations click.
 */
package ru.telvoro.brarelin.presentation.model.requestdetails

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequestDetailsEvent : CoreViewEvent {
    data object ShowOperationsClick : RequestDetailsEvent
}
