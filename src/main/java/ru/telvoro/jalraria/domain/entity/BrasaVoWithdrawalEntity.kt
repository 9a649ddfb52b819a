/*
 * Holds withdrawal data for kotlinx serialization, with a balance, a quantity, identifiers, a
 * currency and the bank accounts. Each BigDecimal is marked contextual, so its serializer must
 * come from the configured serializers module.
 */
package ru.telvoro.jalraria.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class BrasaVoWithdrawalEntity(
    @Contextual
    val balance: BigDecimal,
    @Contextual
    val qty: BigDecimal,
    val uifId: String,
    val accountId: String,
    val currency: Currency,
    val bankAccounts: List<Account>
) {
    /**
     * When the input has no type field, type decodes to an empty string; null is also accepted.
     */
    @Serializable
    data class Account(
        val id: Long,
        val cba: String,
        @Contextual
        val balance: BigDecimal,
        val currency: Currency,
        val type: String? = "",
        val name: String
    )
}
