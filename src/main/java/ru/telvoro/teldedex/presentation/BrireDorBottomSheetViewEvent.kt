/*
 * Sealed marker for bottom-sheet view events, built on the core view-event type.
 */
package ru.telvoro.teldedex.presentation

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BrireDorBottomSheetViewEvent : CoreViewEvent
