/*
 * Address for an intervals request that can be both parcelled and serialized with
 * kotlinx.serialization.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IntervalsRequestAddressEntity(
    val latitude: String?,
    val longitude: String?,
    val fullAddress: String
) : Parcelable
