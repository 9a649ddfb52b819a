/*
 * Adds no members, so any implementation is simply also a CoreViewEvent.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface AutoUpdateViewEvent : CoreViewEvent
