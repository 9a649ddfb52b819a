/*
 * Models a serializable cash payload with deposit and withdrawal capability flags, per-operation
 * banknote limits and per-currency stock, all decoded through kotlinx.serialization.
 */
package ru.telvoro.addressv2.data.network.dto.details.common

import kotlinx.serialization.Serializable

@Serializable
data class CashDto(
    val deposit: DepositDto,
    val withdrawal: WithdrawalDto,
    val cashStocks: List<CashStockDto>
) {
    
    @Serializable 
    data class DepositDto(
        val isActive: Boolean,
        val isPresent: Boolean,
        val currencies: List<String>,
        val maxBanknotesPerOperation: Int
    )
    
    @Serializable 
    data class WithdrawalDto(
        val isActive: Boolean,
        val isPresent: Boolean,
        val maxBanknotesPerOperation: Int
    )
    
    /**
     * The amount stays as text, unparsed, and denominations may be null rather than empty.
     */
    @Serializable 
    data class CashStockDto(
        val currency: String,
        val amount: String,
        val denominations: List<Int>?
    )
}
