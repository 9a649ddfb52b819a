/*
 * Serializable network model pairing a string sid with personal data held as a list of id–value
 * fields.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.data.network.dto.serializer.AnySerializer

@Serializable
data class CheckUserDto(
    val sid: String,
    val personalData: PersonalDataDto
) {
    @Serializable
    data class PersonalDataDto(val fields: List<FieldDto>)

    @Serializable
    data class FieldDto(val id: String, @Serializable(AnySerializer::class) val value: Any)
}
