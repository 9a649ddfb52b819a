package ru.telvoro.sybeza.presentation.model.mitebex

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity

/**
 * State of the passport scanner
 */
sealed interface MiteBexState : CoreViewState {
    /**
     * The scanner is being prepared
     */
    data object PrepareScanner : MiteBexState
    /**
     * A new scanning session is started
     * @param isCameraSessionRelaunched indicates whether the camera session was relaunched
     * @param isFlashLightOn indicates whether the flashlight is on
     */
    data class StartNewSession(
        val isCameraSessionRelaunched: Boolean,
        val isFlashLightOn: Boolean = false,
    ) : MiteBexState

    /**
     * The scanner awaits initialization
     */
    data object AwaitsInitialization : MiteBexState


    /**
     * A snapshot is taken
     */
    data object Snapshot : MiteBexState

    /**
     * An image picked from the gallery is being recognized
     */
    data object GalleryImageBeingRecognized : MiteBexState

    /**
     * The image picked from the gallery cannot be recognized
     */
    data object GalleryImageCannotBeRecognized : MiteBexState

    /**
     * The snapshot is recognized
     * @param result Main page recognized data
     * @param bitmap Captured image
     */
    data class SnapshotRecognized(
        val result: PassportMainPageEntity,
        val bitmap: Bitmap,
    ) : MiteBexState

    /**
     * The scanner is in an error state
     */
    data object Error : MiteBexState
}
