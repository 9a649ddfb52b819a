/*
 * Marker type for view events on the appeals list; it extends CoreViewEvent only.
 */
package ru.telvoro.appeals.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

internal interface AppealsEvent : CoreViewEvent
