/*
 * Member-less interface; every implementation is also typed as a CoreViewEvent.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface SuccessfulConsentViewEvent : CoreViewEvent
