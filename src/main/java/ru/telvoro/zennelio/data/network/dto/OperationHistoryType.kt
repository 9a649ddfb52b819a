/*
 * Enumerates operation history kinds and groups them through predicates: one shared broker list
 * drives the broker check and also feeds the details-v2 check, and string parsing falls back to
 * Unknown.
 */
package ru.telvoro.zennelio.data.network.dto

@Suppress("MemberVisibilityCanBePrivate")
enum class OperationHistoryType {
    Trade,
    MoneyIn,
    MoneyOut,
    InnerTransfer,
    MoneyOutTax,
    TaxEndOfYear,
    Coupon,
    Dividend,
    Amendment,
    RepositIncome,
    RepositEnable,
    RepositDisable,
    Reward,
    UifBuy,
    UifExchange,
    UifRedemption,
    StrategyIIAOpen,
    StrategyIIAInvestment,
    StrategyIIAWithdraw,
    StrategyIIAClose,
    StrategyTMOpen,
    StrategyTMInvestment,
    StrategyTMWithdraw,
    StrategyTMClose,
    StrategyDefinitionProfile,
    Unknown;

    /**
     * Only MoneyIn, MoneyOut and MoneyOutTax; InnerTransfer counts as a broker type but not here.
     */
    fun isBrokerMoneyTransfer(): Boolean =
        this == MoneyIn || this == MoneyOut || this == MoneyOutTax

    val isBrokerOperationType: Boolean
        get() = this in brokerOperationTypes

    /**
     * True for every broker type, the four StrategyTM kinds and StrategyDefinitionProfile;
     * StrategyIIA and Uif kinds stay false.
     */
    val isDetailsV2: Boolean
        get() = this in brokerOperationTypes || this.isStrategyTm || this == StrategyDefinitionProfile

    fun isRepositConnection(): Boolean =
        when (this) {
            RepositEnable,
            RepositDisable -> true
            else -> false
        }

    val isStrategyTm: Boolean
        get() = when (this) {
            StrategyTMOpen,
            StrategyTMInvestment,
            StrategyTMWithdraw,
            StrategyTMClose -> true
            else -> false
        }

    companion object {
        private val brokerOperationTypes = listOf(MoneyIn, MoneyOut, InnerTransfer, MoneyOutTax, Trade,
            Coupon, Dividend, Amendment, RepositIncome, RepositEnable, RepositDisable, Reward, TaxEndOfYear)
        /**
         * Matches the exact, case-sensitive constant name, so "trade" or any unrecognised string
         * yields Unknown.
         */
        fun fromValue(value: String) = values().firstOrNull { it.name == value } ?: Unknown
    }
}
