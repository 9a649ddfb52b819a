/*
 * Events from the erid bottom sheet; Click carries the erid string.
 */
package ru.telvoro.specialoffers.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EridBottomSheetEvent: CoreViewEvent {

    data class Click(val erid: String): EridBottomSheetEvent
}
