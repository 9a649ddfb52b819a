/*
 * Parcelable holder of an availability flag and optional nested min, max and minimum-balance
 * values, the nested type also being serializable with kotlinx.serialization.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
data class ContractAldaViaEntity(
    val available: Boolean = false,
    val properties: WithdrawLimitPropertiesEntity? = null,
) : Parcelable {

    @Serializable
    enum class BalanceType(val id: String) {
        @SerialName("number")
        NUMBER("number"),

        @SerialName("percent")
        PERCENT("percent")
    }

    @Serializable
    @Parcelize
    data class WithdrawLimitPropertiesEntity(
        @Contextual val min: BigDecimal,
        @Contextual val max: BigDecimal,
        @Contextual val minBalance: BigDecimal,
        val minBalanceType: BalanceType,
    ) : Parcelable
}
