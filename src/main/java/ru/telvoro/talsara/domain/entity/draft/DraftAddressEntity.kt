/*
 * Holds one serializable address record for a draft: a required address type, optional parts from
 * postcode and coordinates down to apartment, each part with a matching type field, and an
 * unparsed text form.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.Serializable

/**
 * Every field except addressType defaults to null, so kotlinx.serialization accepts input that
 * omits those fields, while input that omits addressType fails to decode.
 */
@Serializable
data class DraftAddressEntity(
    val addressType: String,
    val fiasId: String? = null,
    val fiasCode: String? = null,
    val geoLatitude: String? = null,
    val geoLongitude: String? = null,
    val kladrCode: String? = null,
    val postcode: String? = null,
    val country: String? = null,
    val region: String? = null,
    val regionType: String? = null,
    val district: String? = null,
    val districtType: String? = null,
    val city: String? = null,
    val cityType: String? = null,
    val settlement: String? = null,
    val settlementType: String? = null,
    val street: String? = null,
    val streetType: String? = null,
    val house: String? = null,
    val houseType: String? = null,
    val block: String? = null,
    val blockType: String? = null,
    val apartment: String? = null,
    val apartmentType: String? = null,
    val unparsedAddress: String? = null,
)
