/*
 * Models a serializable validation payload: an optional id, a properties block listing Long card
 * values, and content with a header and icon-styled condition lines.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property here and in the nested classes has a default, so absent JSON keys decode to null,
 * empty or NEUTRAL values.
 */
@Serializable
data class AccountHasCardsValidationEntity(
    val validationId: String? = null,
    val properties: PropertiesEntity = PropertiesEntity(),
    val content: ContentEntity = ContentEntity()
) {
    @Serializable
    data class PropertiesEntity(
        val cards: List<Long> = emptyList(),
    )

    /**
     * The conditions list is read from and written to the JSON key descriptions.
     */
    @Serializable
    data class ContentEntity(
        val header: String = "",
        @SerialName(value = "descriptions")
        val conditions: List<ConditionEntity> = emptyList()
    ) {
        @Serializable
        data class ConditionEntity(
            val text: String = "",
            val iconId: String = "",
            val iconStyle: ConditionIconStyle = ConditionIconStyle.NEUTRAL
        )
    }
}
