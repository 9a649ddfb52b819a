/*
 * Holds one address as a full unparsed string plus optional parsed parts, from country and region
 * down to apartment, with fiasId, kladrCode and coordinates kept as strings. It can be read and
 * written by kotlinx.serialization and passed between Android components as a Parcelable.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key still succeeds. Missing text
 * fields become empty strings or null, and a missing flag becomes false. The flag is read from and
 * written to the key "addressChanged", not its property name.
 */
@Serializable
@Parcelize
data class FormAddressEntity(

    val addressType: String = "",

    val unparsedAddress: String = "",

    val fiasId: String? = null,

    val fiasCode: String? = null,

    val kladrCode: String? = null,

    val geoLatitude: String? = null,

    val geoLongitude: String? = null,

    val zip: String? = null,

    val countryCode: String? = null,

    val countryName: String? = null,

    val region: String? = null,

    val regionType: String? = null,

    val regionTypeFull: String? = null,

    val district: String? = null,

    val districtType: String? = null,

    val city: String? = null,

    val cityType: String? = null,

    val cityTypeFull: String? = null,

    val settlement: String? = null,

    val settlementType: String? = null,

    val settlementTypeFull: String? = null,

    val street: String? = null,

    val streetType: String? = null,

    val streetWithType: String? = null,

    val house: String? = null,

    val houseType: String? = null,

    val block: String? = null,

    val blockType: String? = null,

    val apartment: String? = null,

    val apartmentType: String? = null,

    @SerialName("addressChanged")
    val isAddressChanged: Boolean = false,

) : Parcelable
