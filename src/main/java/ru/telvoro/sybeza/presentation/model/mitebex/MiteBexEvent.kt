/*
 * Defines the closed set of user actions this screen reports as CoreViewEvent values; because the
 * interface is sealed, a `when` over it can be exhaustive without an else branch.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MiteBexEvent : CoreViewEvent {
    data object OnBackPressed : MiteBexEvent
    data object ChooseOtherImageFromGallery : MiteBexEvent
    data object PickDocImageFromGallery : MiteBexEvent
    data object OnShotBtnClicked : MiteBexEvent
    data object OnSaveBtnClicked : MiteBexEvent
    data object OnRetryBtnClicked : MiteBexEvent
    data object OnCloseBtnClicked : MiteBexEvent
    /**
     * Carries the permission result alongside the scan request.
     */
    data class StartScanPassport(val isGranted: Boolean) : MiteBexEvent
    data class RequestPermission(val isGranted: Boolean) : MiteBexEvent
    /**
     * Carries a captured Bitmap frame as the event payload.
     */
    data class CurrentSnapshot(val bitmap: Bitmap) : MiteBexEvent
    data object TurnFlashLightBtnClicked : MiteBexEvent
    data object FailureScreenBackBtnClicked : MiteBexEvent
}
