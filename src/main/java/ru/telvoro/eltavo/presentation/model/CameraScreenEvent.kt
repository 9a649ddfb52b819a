/*
 * Defines the events a camera screen sends to its view model: take, save or retake a photo,
 * request camera permission, go back, and InitEvreZoEngine. SavePhotoEvent is the only event that
 * carries data, the photo entity.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity

sealed class CameraScreenEvent : CoreViewEvent {

    object TakePhotoEvent : CameraScreenEvent()

    object RequestCameraPermissionEvent : CameraScreenEvent()

    object BackClickEvent : CameraScreenEvent()

    data class SavePhotoEvent(val photo: PassportPhotoEntity) : CameraScreenEvent()

    object RetakePhotoEvent: CameraScreenEvent()

    object InitEvreZoEngine: CameraScreenEvent()
}
