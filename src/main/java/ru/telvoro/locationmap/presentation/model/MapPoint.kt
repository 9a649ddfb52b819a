/*
 * A latitude and longitude pair, made Parcelable through kotlinx.parcelize so it can travel in a
 * Bundle.
 */
package ru.telvoro.locationmap.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class MapPoint(
    val latitude: Double,
    val longitude: Double
) : Parcelable
