/*
 * Describes the JSON body that wraps passport data in a passportData object, which holds a
 * mainPage entity and a registration address. Callers build a RegistrationAddressDto, put it with
 * a MainPageEntity into PassportDataDto, and wrap that in PassportRequestDto for sending.
 */
package ru.telvoro.eltavo.data.network.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.telvoro.eltavo.domain.entity.MainPageEntity

@Serializable
data class PassportRequestDto(
    @SerializedName("passportData")
    val passportData: PassportDataDto
) {
    /**
     * The domain MainPageEntity is nested here as is, with no separate transfer type.
     */
    @Serializable
    data class PassportDataDto(
        @SerializedName("mainPage")
        val mainPage: MainPageEntity,
        @SerializedName("registrationAddress")
        val registrationAddress: RegistrationAddressDto
    )

    /**
     * This is a plain class rather than a data class, so it has no value-based equals, copy or
     * toString. Every field is nullable with a null default, so a partial address can be built
     * with named arguments.
     */
    @Serializable
    class RegistrationAddressDto(
        val region: String? = null,
        val regionType: String? = null,
        val regionFiasId: String? = null,
        val regionKladrId: String? = null,
        val areaKladrId: String? = null,
        val area: String? = null,
        val areaType: String? = null,
        val areaFiasId: String? = null,
        val cityKladrId: String? = null,
        val cityFiasId: String? = null,
        val cityType: String? = null,
        val city: String? = null,
        val settlementKladrId: String? = null,
        val settlementFiasId: String? = null,
        val settlementType: String? = null,
        val settlement: String? = null,
        val streetKladrId: String? = null,
        val streetFiasId: String? = null,
        val streetType: String? = null,
        val street: String? = null,
        val house: String? = null,
        val houseType: String? = null,
        val houseKladrId: String? = null,
        val houseFiasId: String? = null,
        val block: String? = null,
        val blockType: String? = null,
        val flat: String? = null,
        val flatType: String? = null,
        val fiasId: String? = null,
        val kladrId: String? = null,
        val okato: String? = null,
        val oktmo: String? = null,
        val postalCode: String? = null,
        val countryIsoCode: String? = null
    )
}
