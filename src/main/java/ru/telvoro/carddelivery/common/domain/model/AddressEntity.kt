/*
 * Parcelable address whose name and coordinates are nullable strings, so it can be passed in
 * bundles without parsing the coordinates.
 */
package ru.telvoro.carddelivery.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(
    val name: String?,
    val geoLat: String?,
    val geoLon: String?,
) : Parcelable
