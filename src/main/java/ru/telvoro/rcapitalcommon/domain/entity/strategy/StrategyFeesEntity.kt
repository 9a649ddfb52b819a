/*
 * Models a strategy's fee terms as an immutable value that kotlinx.serialization decodes and
 * Android passes as a Parcelable. The @Contextual BigDecimal fields need a BigDecimal serializer
 * registered in the Json serializers module.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fee fields may be null, but showcase has no default and is non-null, so input that lacks it
 * fails to decode.
 */
@Parcelize
@Serializable
data class StrategyFeesEntity(
    val description: String?,
    @Contextual val purchase: BigDecimal?,
    val management: ManagementFeesEntity?,
    @Contextual val earlyTermination: BigDecimal?,
    val success: SuccessFeeEntity?,
    @Contextual val withdrawal: BigDecimal?,
    @Contextual val aldaVia: BigDecimal?,
    val showcase: List<ShowcaseItemEntity>
) : Parcelable {

    @Parcelize
    @Serializable
    data class ManagementFeesEntity(
        @Contextual val value: BigDecimal,
        val base: ManagementFeesType?,
    ) : Parcelable

    /**
     * SerialName sets the strings used in serialized data; id repeats them for use outside
     * serialization.
     */
    @Serializable
    enum class ManagementFeesType(val id: String) {
        @SerialName("initial_investment")
        INITIAL_INVESTMENT(id = "initial_investment"),

        @SerialName("average_cost")
        AVERAGE_COST(id = "average_cost")
    }

    /**
     * hint defaults to null, so it may be absent from input.
     */
    @Serializable
    @Parcelize
    data class ShowcaseItemEntity(
        val value: String,
        val description: String,
        val hint: String? = null,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class SuccessFeeEntity(
        @Contextual val value: BigDecimal,
        @Contextual val minimal: BigDecimal?,
    ) : Parcelable
}
