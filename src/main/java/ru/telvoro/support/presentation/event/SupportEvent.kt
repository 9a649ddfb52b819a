/*
 * Sealed root type for support screen events, typed as a core view event.
 */
package ru.telvoro.support.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SupportEvent : CoreViewEvent
