package ru.telvoro.locationmap.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelizable model to store all needed values for handling camera position
 */
@Parcelize
data class CameraPositionStateSaveable(
    val cameraPosition: CameraPosition,
    val visibleRegion: VisibleRegion,
    val isMoving: Boolean,
) : Parcelable
