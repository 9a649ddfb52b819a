/*
 * Holds one titled strategy property with a kind and an optional hint, passed between Android
 * components as a Parcelable; only the nested hint and kind are kotlinx-serializable.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
data class StrategyPropertyEntity(
    val title: String,
    val value: String,
    val type: PropertyType = PropertyType.UNKNOWN,
    val hint: PropertyHint?
) : Parcelable {

    @Parcelize
    @Serializable
    data class PropertyHint(
        val title: String,
        val description: String,
        val buttonText: String
    ) : Parcelable

    @Serializable
    enum class PropertyType(val id: String) {
        @SerialName("currency") CURRENCY("currency"),
        @SerialName("additional-investment") ADDITIONAL_INVESTMENT("additional-investment"),
        @SerialName("partial-withdrawal") PARTIAL_WITHDRAWAL("partial-withdrawal"),
        @SerialName("risk-level") RISK_LEVEL("risk-level"),
        UNKNOWN("")
    }

}
