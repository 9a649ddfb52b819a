/*
 * Three stateless view events: proceed, skip and back; the interface is sealed, so a when over
 * them needs no else branch.
 */
package ru.telvoro.valnovia.presentation.model.foreignextdoc

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface ForeignExtendingDocEvent : CoreViewEvent {

    public data object OnProceedClick : ForeignExtendingDocEvent

    public data object OnSkipClick : ForeignExtendingDocEvent

    public data object OnBackClick : ForeignExtendingDocEvent
}
