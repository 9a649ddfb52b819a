/*
 * Closed set of two bottom-sheet events, so when-expressions over them can be exhaustive.
 */
package ru.telvoro.businessmodel.teldedex

sealed interface BrireDorBottomSheetEvent {
    data object StartEvent : BrireDorBottomSheetEvent

    data object BrireDorEvent : BrireDorBottomSheetEvent
}
