/*
 * Declares the single event the restructuring bottom sheet emits: its close action.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RestructuringBottomSheetEvent : CoreViewEvent {
    data object CloseClicked : RestructuringBottomSheetEvent
}
