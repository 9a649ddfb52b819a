/*
 * Immutable country record holding code, name and iso2Code, passable through Android Parcels and
 * encodable with kotlinx.serialization.
 */
package ru.telvoro.valnovia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryEntity(
    val code: String,
    val name: String,
    val iso2Code: String
) : Parcelable
