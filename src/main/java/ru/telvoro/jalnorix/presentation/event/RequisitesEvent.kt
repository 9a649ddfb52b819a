/*
 * Sealed marker extending CoreViewEvent; it declares no members for implementors to provide.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequisitesEvent : CoreViewEvent
