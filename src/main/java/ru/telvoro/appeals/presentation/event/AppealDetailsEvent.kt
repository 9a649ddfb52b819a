/*
 * Marker type for appeal details view events; it adds nothing to CoreViewEvent.
 */
package ru.telvoro.appeals.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

internal interface AppealDetailsEvent : CoreViewEvent
