/*
 * Parcelable, immutable map camera position: a MapPoint plus a zoom defaulting to 17.
 */
package ru.telvoro.locationmap.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class CameraPosition(
    val point: MapPoint,
    val zoom: Float = 17f
) : Parcelable
