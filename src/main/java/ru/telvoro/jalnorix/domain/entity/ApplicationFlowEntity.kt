/*
 * Serializable model of an application flow: a flow type, STUB when absent, plus optional details
 * holding a total balance, a leave-money flag and per-account balances.
 */
package ru.telvoro.jalnorix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationFlowEntity(
    val type: ApplicationFlowType = ApplicationFlowType.STUB,
    val details: DetailsEntity? = null,
) {

    enum class ApplicationFlowType {
        STUB,
        REQUISITES,
        SIGN,
    }

    /**
     * Contextual BigDecimal fields need a BigDecimal serializer registered in the format's
     * serializers module.
     */
    @Serializable
    data class DetailsEntity(
        @Contextual
        val totalBalance: BigDecimal = BigDecimal.ZERO,
        val allowedToLeaveMoney: Boolean = false,
        val accounts: List<AccountEntity> = emptyList(),
    )

    /**
     * Only cba and name lack defaults, so input missing either fails to decode.
     */
    @Serializable
    data class AccountEntity(
        val cba: String,
        val name: String,
        @Contextual
        val balance: BigDecimal = BigDecimal.ZERO,
    )
}
