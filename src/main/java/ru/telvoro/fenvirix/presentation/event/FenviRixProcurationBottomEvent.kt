/*
 * Public CoreViewEvent subtype with no members, so other modules can implement it.
 */
package ru.telvoro.fenvirix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface FenviRixProcurationBottomEvent : CoreViewEvent
