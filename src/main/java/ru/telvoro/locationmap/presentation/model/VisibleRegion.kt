/*
 * Holds a map area bounded by its top-right and bottom-left corners; Parcelable lets it be stored
 * in a Bundle.
 */
package ru.telvoro.locationmap.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class VisibleRegion(
    val topRight: MapPoint,
    val bottomLeft: MapPoint,
) : Parcelable
