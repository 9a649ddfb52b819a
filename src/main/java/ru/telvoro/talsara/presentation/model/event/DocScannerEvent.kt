/*
 * Defines the closed set of events a document-scanning screen can send, as CoreViewEvent subtypes,
 * so a when over them can cover every case without an else branch.
 */
package ru.telvoro.talsara.presentation.model.event

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DocScannerEvent : CoreViewEvent {
    data object OnShotBtnClicked : DocScannerEvent
    data object OnRetryBtnClicked : DocScannerEvent
    data object OnCloseBtnClicked : DocScannerEvent
    data object TurnFlashLightBtnClicked : DocScannerEvent
    data object PickDocImageFromGallery : DocScannerEvent
    data object ChooseOtherImageFromGallery : DocScannerEvent
    data object StartManualInput : DocScannerEvent
    data object OnBackPressed : DocScannerEvent
    data object FailureScreenBackBtnClicked : DocScannerEvent
    /**
     * Carries a captured frame as a Bitmap; only this event and the error below hold data.
     */
    data class CurrentSnapshot(val bitmap: Bitmap) : DocScannerEvent
    data class UnexpectedErrorOccurred(val exc: Throwable) : DocScannerEvent
}
