/*
 * Sealed set of view events for a camera and gallery document screen, covering permission,
 * shooting, flash, saving, retry, close and gallery picks; because the interface is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package ru.telvoro.passportupdatingv2.presentation.model.event

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MiteBexEvent : CoreViewEvent {

    data class RequestPermission(val isGranted: Boolean) : MiteBexEvent

    data object OnShotBtnClicked : MiteBexEvent

    /**
     * Carries the captured frame as a Bitmap, unlike the object events, which hold no data.
     */
    data class CurrentSnapshot(val bitmap: Bitmap) : MiteBexEvent

    data object OnBackPressed : MiteBexEvent

    data object TurnFlashLightBtnClicked : MiteBexEvent

    data object OnSaveBtnClicked : MiteBexEvent

    data class StartScanPassport(val isGranted: Boolean) : MiteBexEvent

    data object OnRetryBtnClicked : MiteBexEvent

    data object OnCloseBtnClicked : MiteBexEvent

    data object FailureScreenBackBtnClicked: MiteBexEvent

    data object PickDocImageFromGallery: MiteBexEvent

    data object ChooseOtherImageFromGallery: MiteBexEvent
}
