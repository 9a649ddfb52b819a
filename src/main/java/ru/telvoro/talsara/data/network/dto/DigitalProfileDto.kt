/*
 * Describes the JSON shape of a digital profile for kotlinx.serialization: a personal profile plus
 * a passport read from the "rfPassport" key, with dates parsed through DottedLocalDateSerializer.
 */
package ru.telvoro.talsara.data.network.dto

import ru.telvoro.talsara.data.network.dto.serializer.DottedLocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class DigitalProfileDto(
    val profile: Profile,
    @SerialName("rfPassport") val passport: Passport,
) {

    /**
     * Every field is nullable but has no default, so under default Json settings each key must
     * still be present, though it may hold null.
     */
    @Serializable
    data class Profile(
        val name: String?,
        val patronymic: String?,
        val surname: String?,
        val gender: String?,
        @SerialName("birthdate")
        @Serializable(DottedLocalDateSerializer::class)
        val birthDate: LocalDate?,
        @SerialName("birthplace")
        val birthPlace: String?,
        val citizenship: String?,
        val email: String?,
        val registrationAddress: Address?,
    )

    /**
     * Only division may be null; a null series, number, issued or issuedBy fails decoding of the
     * whole DigitalProfileDto.
     */
    @Serializable
    data class Passport(
        val series: String,
        val number: String,
        @Serializable(DottedLocalDateSerializer::class)
        val issued: LocalDate,
        val issuedBy: String,
        val division: String?,
    )

    @Serializable
    data class Address(
        val fiasCode: String?,
    )
}
