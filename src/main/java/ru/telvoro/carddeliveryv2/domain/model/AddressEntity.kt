/*
 * Holds an address name, its coordinates as nullable strings and a street flag, and is parcelable
 * through Parcelize.
 */
package ru.telvoro.carddeliveryv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(
    val name: String?,
    val geoLat: String?,
    val geoLon: String?,
    val hasStreet: Boolean
) : Parcelable
