/*
 * Marker type for appeal info details view events; it declares no members of its own.
 */
package ru.telvoro.appeals.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

internal interface AppealInfoDetailsEvent : CoreViewEvent
