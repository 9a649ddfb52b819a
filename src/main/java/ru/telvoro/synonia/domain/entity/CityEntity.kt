/*
 * Serializable city record visible only inside its module, with integer id and postcode, a name,
 * and one flag.
 */
package ru.telvoro.synonia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CityEntity(
    val id: Int,
    val name: String,
    val postcode: Int,
    @SerialName("is_dsa_available")
    val isDsaAvailable: Boolean
)
