/*
 * Turns a deposit amount and a rate table into the accumulate title and description text,
 * formatting amounts with the selected currency's symbol. The instance method looks up a rate
 * through AccumulateRates and returns null when none matches. The companion helper fills the
 * amount placeholder in a template string.
 */
package app.lantenex.mapper

import app.lantenex.calculator.AccumulateRates
import java.math.BigDecimal
import kotlin.math.round
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity
import ru.telvoro.lantenex.presentation.model.common.AccumulateSumInfoModel
import ru.telvoro.uiext.NumberFormats
import cynonor.api.SybeZaComponent

class ElreBexAccumulateMapper(private val resourceManager: ResourceManager) {

    /**
     * The title amount is the deposit times the rate's multiplier, computed as a Double, so a
     * deposit of 1000 with multiplier 1.1 yields 1100.0 before formatting. The description shows
     * the rate through formatPercent.
     */
    fun buildAccumulateInfo(
            currentYear: Int,
            selectedCurrencyId: String,
            depositSum: BigDecimal,
            rates: List<ElreBexCalculatorEntity.RateEntity>
    ): AccumulateSumInfoModel? = AccumulateRates
            .findRate(currentYear, selectedCurrencyId, depositSum, rates)?.let { rate ->
                AccumulateSumInfoModel(
                        title = resourceManager.getFormattedString(
                                SybeZaComponent.lantenex_accumulate_title,
                                NumberFormats
                                        .formatNullableWithSuffix(
                                                Currency.Factory.create(selectedCurrencyId).symbol,
                                                depositSum.toDouble() * rate.multiplier
                                        )),
                        description = resourceManager.getFormattedString(
                                SybeZaComponent.lantenex_accumulate_description,
                                NumberFormats.formatPercent(7, rate.rate, null))
                )
            }

    companion object {

        /**
         * The multipliers list needs at least two entries. The amount is round(m0 * sum) +
         * round((m1 + 1) * sum), so a sum of 1000 with multipliers 0.05 and 0.1 gives 50 + 1100 =
         * 1150.
         */
        fun formatAmountText(
                template: String, depositSum: BigDecimal, selectedCurrencyId: String, multipliers: List<Double>
        ) =
                template.replace(
                        "{amount}",
                        NumberFormats.formatNullableWithSuffix(
                                Currency.Factory.create(selectedCurrencyId).symbol,
                                round(multipliers[0] * depositSum.toDouble()) +
                                        round((multipliers[1] + 1) * depositSum.toDouble())
                        )
                )
    }
}
