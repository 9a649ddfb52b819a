/*
 * Describes the JSON shape of a premium subscription response for kotlinx serialization: a
 * subscription cost plus a list of free conditions, each carrying plain and redesigned texts, two
 * decimal sums, an image name and optional details.
 */
package ru.telvoro.prirelix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity

/**
 * The JSON key "list" is read into freeConditions.
 */
@Serializable
data class PrireLixDto(
    @SerialName("subscriptionCost")
    val subscriptionCost: Int,
    @SerialName("list")
    val freeConditions: List<FreePremiumConditionDto>
) {
    /**
     * Both BigDecimal sums are contextual, so decoding fails unless the Json instance registers a
     * BigDecimal serializer. Details is read from the key "details", and because it has no default
     * it must be present, possibly null.
     */
    @Serializable
    data class FreePremiumConditionDto(
        @SerialName("freeDescriptionRedesign")
        val descriptionRedesign: String,
        @SerialName("freeDescription")
        val description: String,
        @SerialName("freeSubDescriptionRedesign")
        val subDescriptionRedesign: String,
        @SerialName("freeSubDescription")
        val subDescription: String,
        @Contextual
        @SerialName("currentSum")
        val currentSum: BigDecimal,
        @Contextual
        @SerialName("tariffSum")
        val tariffSum: BigDecimal,
        @SerialName("freeImage")
        val iconName: String,
        val details: FreePremiumConditionDetailsEntity?
    )
}
