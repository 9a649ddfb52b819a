/*
 * Sealed camera screen states: PreparePhotoState, which carries the page type, then SnapshotState
 * and TakingPhotoState, which hold no data.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.eltavo.domain.entity.PageType

sealed class CameraScreenState : CoreViewState {

    data class PreparePhotoState(
        val pageType: PageType
    ): CameraScreenState()

    object SnapshotState: CameraScreenState()

    object TakingPhotoState: CameraScreenState()
}
