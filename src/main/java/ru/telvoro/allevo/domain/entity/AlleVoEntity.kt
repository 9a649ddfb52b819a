/*
 * Serializable offer response in which missing fields decode to null, or to an empty name.
 */
package ru.telvoro.allevo.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key benefits fills conditions and name fills accountName, while the other properties
 * keep their own names.
 */
@Serializable
data class AlleVoEntity(
    @SerialName("benefits")
    val conditions: List<ConditionEntity>? = null,
    val tariffLink: String? = null,
    val moneyInsurance: String? = null,
    @SerialName("name")
    val accountName: String = "",
) {
    /**
     * Neither property has a default, so both keys must be present in the JSON, although either
     * may be null.
     */
    @Serializable
    data class ConditionEntity(
        val header: String?,
        val description: String?
    )
}
