/*
 * Holds an ATM's number and the operations it offers, decoded with kotlinx.serialization; deposit
 * and withdraw are required, while currency sale accepts null.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AtmInfoDto(
    val atmNumber: Long,
    val availableOperations: AvailableOperations
) {
    /**
     * Each field is read from an upper-case JSON key, such as "DEPOSIT", rather than from its
     * Kotlin name.
     */
    @Serializable
    data class AvailableOperations(
        @SerialName("DEPOSIT")
        val deposit: DepositDto,
        @SerialName("WITHDRAW")
        val withdraw: WithdrawDto,
        @SerialName("CURRENCY_SALE")
        val currencySale: CurrencySaleDto?
    )
}
