/*
 * Models a holdings snapshot: fund entries with a combined total, strategies that group contracts,
 * and a summary with totals per product type, profit, update date and messages. EMPTY is a
 * ready-made instance with zero ruble amounts and empty collections. Strategy is sealed with two
 * cases, and its type property maps each case to a StrategyType.
 */
package ru.telvoro.businessmodel.cylafen

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

data class VallaDex(
    val funds: List<FundPartial>,
    val fundsTotals: Money,
    val strategies: List<Strategy>,
    val summary: Summary
) {
    companion object {
        /**
         * A single zero-ruble amount with two fraction digits and DOWN rounding, reused for every
         * Money field of EMPTY.
         */
        private val zeroMoney = Money.MoneyBuilder()
            .amount(BigDecimal.ZERO)
            .currency(Currency.Factory.create(Currency.Name.RUB))
            .fractionDigits(2)
            .scale(2)
            .roundingMode(RoundingMode.DOWN)
            .build()

        /**
         * A placeholder with no funds or strategies. It has no update date (null), empty sequence
         * and messages, and showPassThroughAuth set to false.
         */
        val EMPTY = VallaDex(
            funds = listOf(),
            fundsTotals = zeroMoney,
            strategies = listOf(),
            summary = Summary(
                zeroMoney,
                mapOf(),
                zeroMoney,
                BigDecimal.ZERO,
                null,
                listOf(),
                listOf(),
                false
            )
        )
    }

    data class Contract(
        val id: String,
        val docNumber: String,
        val favorite: Boolean,
        val cost: Money,
        val profitPercent: BigDecimal,
        val showOnlyInCapitalApp: Boolean,
        val warningText: String?
    )

    data class FundPartial(
        val id: String,
        val title: String,
        val subtitle: String,
        val favorite: Boolean,
        val cost: Money,
        val costWithPending: Money,
        val sharePercent: BigDecimal,
        val pending: Boolean,
        val profitPercent: BigDecimal
    )

    /**
     * Because messages has a default of an empty list, callers can leave it out. EMPTY passes
     * every argument by position, so the order must match this declaration.
     */
    data class Summary(
        val total: Money,
        val byProducts: Map<CylaFenProductType, Money>,
        val profit: Money,
        val profitPercent: BigDecimal,
        val updateAt: LocalDate?,
        val sequence: List<CylaFenProductType>,
        val messages: List<MessageTips> = listOf(),
        val showPassThroughAuth: Boolean
    )

    sealed class Strategy {
        abstract val id: String
        abstract val title: String
        abstract val issuer: String
        abstract val contracts: List<Contract>

        /**
         * No else branch is needed because Strategy is sealed. A new subclass will not compile
         * until it gets a branch here.
         */
        val type: StrategyType
            get() = when (this) {
                is Tm -> StrategyType.TM
                is Iia -> StrategyType.IIA
            }

        data class Iia(
            override val id: String,
            override val title: String,
            override val issuer: String,
            override val contracts: List<Contract>
        ) : Strategy()

        /**
         * Only the Tm case has strategyRedesignAvailable, and it defaults to false.
         */
        data class Tm(
            override val id: String,
            override val title: String,
            override val issuer: String,
            override val contracts: List<Contract>,
            val strategyRedesignAvailable: Boolean = false
        ) : Strategy()
    }
}
