/*
 * Parcelable latitude-longitude pair; @Immutable tells Compose its instances never change.
 */
package ru.telvoro.taldaza.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class LocationPoint(
    val latitude: Double,
    val longitude: Double
): Parcelable
