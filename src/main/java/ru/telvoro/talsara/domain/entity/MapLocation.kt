/*
 * Parcelable pair of latitude and longitude stored as doubles.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable
