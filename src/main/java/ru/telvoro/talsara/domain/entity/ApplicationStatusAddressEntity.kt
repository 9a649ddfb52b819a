package ru.telvoro.talsara.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The delivery address of an application, as the status and interval requests carry it. Built
 * from a [FormAddressEntity]; only the full address is required.
 */
@Serializable
@Parcelize
data class ApplicationStatusAddressEntity(

    val geoLatitude: String? = null,

    val geoLongitude: String? = null,

    val fiasCode: String? = null,

    val kladrCode: String? = null,

    val countryName: String? = null,

    val region: String? = null,

    val district: String? = null,

    val city: String? = null,

    val settlement: String? = null,

    val street: String? = null,

    val houseNumber: String? = null,

    val block: String? = null,

    val appartment: String? = null,

    val unparsedAddress: String,

) : Parcelable
