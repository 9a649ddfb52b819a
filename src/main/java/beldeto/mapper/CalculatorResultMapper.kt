/*
 * Maps a calculator yield entity and a maturity date to the calculator result screen model. A zero
 * lot count yields Empty. Otherwise each money amount is formatted with two fraction digits and
 * its own currency symbol, and the percent with %. The one exception is a zero broker commission,
 * which uses the formatter defaults. Missing amounts give null fields or drop their rows, and the
 * maturity date only feeds the profit title. The companion also offers a nearest-value lookup over
 * decimals.
 */
package beldeto.mapper

import dates.Interpolator
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import java.math.BigDecimal
import java.time.LocalDate
import numbers.isNotZero
import numbers.isZero
import resources.BrokerBondScreenerPluralStrings
import resources.BrokerBondScreenerStrings
import ru.telvoro.fennolia.domain.entity.CalculatorYieldEntity
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorResultModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

/**
 * Holds the resource manager for titles and plurals and the money formatter for every amount. Each
 * call is independent, and the class keeps no state between calls.
 */
class CalculatorResultMapper(
    internal val iconUrlProvider: UrlBuilder,
    internal val resourceManager: ResourceManager,
    internal val priceFormatter: MoneyFormatter
) {

    /**
     * The lots row gets lotCount as the format argument and lotCount.toInt() as the plural
     * quantity, so a count beyond Int range wraps before the plural form is chosen. Example:
     * lotCount 3 with a null tax gives rows for lots, investment and exchange commission, in that
     * order, if those two amounts are set.
     */
    fun toCalculatorResult(from: CalculatorYieldEntity, maturityDate: LocalDate): CalculatorResultModel {
        // Only exactly zero counts as empty; a negative lot count still produces Content.
        return if (from.lotCount != 0L) {
            // A null brokerCommission amount makes isBrokerCommissionZero false, not true. The lots
            // row always comes first. listOfNotNull drops the investment, tax and
            // exchange-commission rows when their amount is null.
            CalculatorResultModel.Content(

                profitPercent = priceFormatter.format(
                    from.profitPercent,
                    FormatConfig(
                        currency = "%",
                        minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                        scale = PRECISION_FOR_AMOUNT_VALUE
                    )
                ),
                profitAmount = from.profit?.amount?.let { profit ->
                    priceFormatter.format(
                        profit,
                        FormatConfig(
                            currency = from.profit?.currency?.symbol,
                            minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                            showPlusSign = true,
                            scale = PRECISION_FOR_AMOUNT_VALUE
                        )
                    )
                },
                profitAmountTitle = Interpolator.formatPeriodUntil(
                    resourceManager,
                    maturityDate,
                    BrokerBondScreenerStrings.fennolia_card_period
                ),
                brokerCommission = from.brokerCommission?.amount?.let { commission ->
                    priceFormatter.format(
                        commission,
                        if (commission.isNotZero()) {
                            // A non-zero commission gets fixed two fraction digits and no plus
                            // sign, like the tax and exchange rows.
                            FormatConfig(
                                currency = from.brokerCommission?.currency?.symbol,
                                minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                                showPlusSign = false,
                                scale = PRECISION_FOR_AMOUNT_VALUE
                            )
                        } else {
                            // A zero commission uses the formatter's default digits, and
                            // isBrokerCommissionZero is true in this case.
                            FormatConfig(currency = from.brokerCommission?.currency?.symbol)
                        }
                    )
                },

                isBrokerCommissionZero = from.brokerCommission?.amount?.let { commission ->
                    commission.isZero()
                } ?: false,
                lotCount = from.lotCount,
                contentRows = listOfNotNull(
                    CalculatorResultModel.Content.Row(
                        title = resourceManager.getString(BrokerBondScreenerStrings.fennolia_calculator_result_lots),
                        value = resourceManager.formatStringRange(
                            arrayOf<Any?>(from.lotCount),
                            BrokerBondScreenerPluralStrings.fennolia_card_lot_count_value,
                            from.lotCount.toInt()
                        )
                    ),

                    from.investment?.amount?.let { amount ->
                        CalculatorResultModel.Content.Row(
                            title = resourceManager.getString(BrokerBondScreenerStrings.fennolia_calculator_result_invest_sum),
                            value = priceFormatter.format(
                                amount,
                                FormatConfig(
                                    currency = from.investment?.currency?.symbol,
                                    minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                                    scale = PRECISION_FOR_AMOUNT_VALUE
                                )
                            )
                        )
                    },

                    from.tax?.amount?.let { amount ->
                        CalculatorResultModel.Content.Row(
                            title = resourceManager.getString(BrokerBondScreenerStrings.fennolia_tax_title),
                            value = priceFormatter.format(
                                amount,
                                FormatConfig(
                                    currency = from.tax?.currency?.symbol,
                                    minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                                    showPlusSign = false,
                                    scale = PRECISION_FOR_AMOUNT_VALUE
                                )
                            )
                        )
                    },

                    from.exchangeCommission?.amount?.let { amount ->
                        CalculatorResultModel.Content.Row(
                            title = resourceManager.getString(BrokerBondScreenerStrings.fennolia_calculator_result_market_commission),
                            value = priceFormatter.format(
                                amount,
                                FormatConfig(
                                    currency = from.exchangeCommission?.currency?.symbol,
                                    minimumFractionDigits = PRECISION_FOR_AMOUNT_VALUE,
                                    showPlusSign = false,
                                    scale = PRECISION_FOR_AMOUNT_VALUE
                                )
                            )
                        )
                    }
                )
            )

        } else {
            // Empty carries no data, so profit, commissions and rows are all dropped when there
            // are no lots.
            CalculatorResultModel.Empty
        }
    }

    companion object {
        /**
         * Used as both minimumFractionDigits and scale, so amounts ask the formatter for exactly
         * two fraction digits.
         */
        private const val PRECISION_FOR_AMOUNT_VALUE = 2

        // Element nearest to [number]; the earliest one wins on ties, an empty list throws.
        fun findClosestDecimal(number: BigDecimal, sortedList: List<BigDecimal>): BigDecimal {
            // Example: [1.5, 2.0, 3.0] with 2.5 gives distances 1.0, 0.5 and 0.5, so 2.0, the
            // earlier of the tie, is returned.
            return sortedList.minBy { current -> (number - current).abs() }
        }
    }

}
