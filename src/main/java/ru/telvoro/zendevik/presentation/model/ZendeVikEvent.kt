/*
 * Closed set of screen events, so when-branches over them can be exhaustive. Only ReadyToScan
 * carries data, a Bitmap.
 */
package ru.telvoro.zendevik.presentation.model

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ZendeVikEvent : CoreViewEvent {
    data object CloseClicked : ZendeVikEvent
    data object FlashLightClicked : ZendeVikEvent
    data class ReadyToScan(val bitmap: Bitmap) : ZendeVikEvent
    data object MessageWasSwipedOut: ZendeVikEvent
}
