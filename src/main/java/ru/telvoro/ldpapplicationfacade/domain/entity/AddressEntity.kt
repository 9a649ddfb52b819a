/*
 * Holds an address as optional text fields: coded identifiers, place parts with their type labels,
 * house, block, flat, zip and a full address string.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any field.
 */
@Serializable
data class AddressEntity(
    val kladrCode: String? = null,
    val fiasCode: String? = null,
    val fiasId: String? = null,
    val fiasLevel: String? = null,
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
    val houseNumber: String? = null,
    val block: String? = null,
    val blockType: String? = null,
    val flatNumber: String? = null,
    val zip: String? = null,
    val fullAddress: String? = null
)
