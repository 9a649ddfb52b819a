/*
 * Defines the JSON body for a passport update request: a single "passportData" object that nests
 * the main-page result and a registration address. Data flows in one direction, from the domain
 * entity and address fields into these classes, which kotlinx.serialization then encodes under the
 * keys named in each @SerialName.
 */
package ru.telvoro.passportupdatingv2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.passportupdatingv2.domain.entity.PassportMainPageResultEntity

/**
 * Encodes as {"passportData": {"mainPage": {...}, "registrationAddress": {...}}}, so renaming a
 * SerialName changes the wire key rather than only the Kotlin name.
 */
@Serializable
data class PassportRequestDto(
    @SerialName("passportData") val passportData: PassportDataDto
) {
    /**
     * mainPage reuses the domain entity directly, so that entity must itself be serializable and
     * its own field names become part of this request's JSON.
     */
    @Serializable
    data class PassportDataDto(
        @SerialName("mainPage") val mainPage: PassportMainPageResultEntity,
        @SerialName("registrationAddress") val registrationAddress: RegistrationAddressDto
    )

    /**
     * Every field is nullable with no default, so each must be passed explicitly when
     * constructing. By default, encoding writes null fields as JSON null rather than omitting
     * them. Each address level (region, area, city, settlement, street, house) carries a name, a
     * type and its classifier ids.
     */
    @Serializable
    class RegistrationAddressDto(
        @SerialName("region") val region: String?,
        @SerialName("regionType") val regionType: String?,
        @SerialName("regionFiasId") val regionFiasId: String?,
        @SerialName("regionKladrId") val regionKladrId: String?,
        @SerialName("areaKladrId") val areaKladrId: String?,
        @SerialName("area") val area: String?,
        @SerialName("areaType") val areaType: String?,
        @SerialName("areaFiasId") val areaFiasId: String?,
        @SerialName("cityKladrId") val cityKladrId: String?,
        @SerialName("cityFiasId") val cityFiasId: String?,
        @SerialName("cityType") val cityType: String?,
        @SerialName("city") val city: String?,
        @SerialName("settlementKladrId") val settlementKladrId: String?,
        @SerialName("settlementFiasId") val settlementFiasId: String?,
        @SerialName("settlementType") val settlementType: String?,
        @SerialName("settlement") val settlement: String?,
        @SerialName("streetKladrId") val streetKladrId: String?,
        @SerialName("streetFiasId") val streetFiasId: String?,
        @SerialName("streetType") val streetType: String?,
        @SerialName("street") val street: String?,
        @SerialName("house") val house: String?,
        @SerialName("houseType") val houseType: String?,
        @SerialName("houseKladrId") val houseKladrId: String?,
        @SerialName("houseFiasId") val houseFiasId: String?,
        @SerialName("block") val block: String?,
        @SerialName("blockType") val blockType: String?,
        @SerialName("flat") val flat: String?,
        @SerialName("flatType") val flatType: String?,
        @SerialName("fiasId") val fiasId: String?,
        @SerialName("kladrId") val kladrId: String?,
        @SerialName("okato") val okato: String?,
        @SerialName("oktmo") val oktmo: String?,
        @SerialName("postalCode") val postalCode: String?,
        @SerialName("countryIsoCode") val countryIsoCode: String?,
    )
}
