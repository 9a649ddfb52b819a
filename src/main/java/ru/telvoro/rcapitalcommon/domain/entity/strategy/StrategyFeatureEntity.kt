/*
 * Holds one strategy feature as a title, description and category; the entity is Parcelable for
 * Android bundles, while only the nested category enum is marked for kotlinx serialization.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
data class StrategyFeatureEntity(
    val title: String,
    val description: String,
    val type: FeatureType
) : Parcelable {

    @Serializable
    enum class FeatureType(val id: String) {
        @SerialName(value = "profit")
        PROFIT("profit"),

        @SerialName(value = "taxes")
        TAXES("taxes"),

        @SerialName(value = "management")
        MANAGEMENT("management"),

        @SerialName(value = "risk")
        RISK("risk"),

        @SerialName(value = "currency")
        CURRENCY("currency"),

        @SerialName(value = "clock")
        CLOCK("clock"),

        @SerialName(value = "withdraw")
        WITHDRAW("withdraw"),

        @SerialName(value = "partial-withdrawal")
        PARTIAL_WITHDRAW("partial-withdrawal"),

        @SerialName(value = "ok")
        OK("ok"),

        @SerialName(value = "min-investment-value")
        MIN_INVESTMENT_VALUE("min-investment-value"),

        UNKNOWN(""),
    }
}
