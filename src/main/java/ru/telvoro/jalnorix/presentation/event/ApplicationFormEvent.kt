/*
 * Sealed CoreViewEvent marker, so a when over its implementors can be exhaustive.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ApplicationFormEvent : CoreViewEvent
