/*
 * Defines the sealed set of view events for the refinancing details bottom sheet; this file
 * declares a single stateless close event.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События шторки деталей рефинансирования
 */
sealed interface RefinDetailsBottomSheetEvent : CoreViewEvent {
    data object CloseBottomSheetEvent : RefinDetailsBottomSheetEvent
}
