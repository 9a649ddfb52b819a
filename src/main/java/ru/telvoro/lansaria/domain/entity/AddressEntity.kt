/*
 * Holds one address as text, with coordinates and registry codes stored as strings; only country
 * and fullAddress are required, and every other field defaults to null.
 */
package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

/**
 * When decoding, the defaulted fields may be missing from the input, but decoding fails if country
 * or fullAddress is absent.
 */
@Serializable
data class AddressEntity(
    val latitude: String? = null,
    val longitude: String? = null,
    val fiasCode: String? = null,
    val kladrCode: String? = null,
    val country: String,
    val region: String? = null,
    val area: String? = null,
    val city: String? = null,
    val settlement: String? = null,
    val street: String? = null,
    val house: String? = null,
    val block: String? = null,
    val flat: String? = null,
    val fullAddress: String
)
