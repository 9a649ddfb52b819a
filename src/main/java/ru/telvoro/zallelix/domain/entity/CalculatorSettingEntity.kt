/*
 * Holds calculator settings as one serializable tree of basic cashback texts, a subscription
 * block, partner text and flow switches with a priority, encoded and decoded together through
 * kotlinx.serialization.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculatorSettingEntity(
    val basic: BasicData,
    val subscription: SubscriptionData,
    val partner: PartnerData,
    val flow: FlowData
) {
    @Serializable
    data class BasicData(
        val cashbackPercentage: Double,
        val descriptionMain: String,
        val descriptionDetail: String
    )

    /**
     * Every field except isEnabled may be null, so subscription values and texts can be given as
     * null.
     */
    @Serializable
    data class SubscriptionData(
        val isEnabled: Boolean,
        val cashbackPercentage: Double?,
        val statisticalPercentage: Double?,
        val descriptionMain: String?,
        val descriptionDetail: String?
    )

    @Serializable
    data class PartnerData(
        val descriptionMain: String
    )

    @Serializable
    data class FlowData(
        val isShortEnabled: Boolean,
        val isLongEnabled: Boolean,
        val priority: Priority
    )

    enum class Priority {
        /**
         * Serialized names are lowercase "short" and "long", so data must use those strings, not
         * the constant names.
         */
        @SerialName("short")
        SHORT,
        @SerialName("long")
        LONG
    }
}
