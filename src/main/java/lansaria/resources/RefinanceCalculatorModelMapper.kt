/*
 * Bundles the resource manager, term formatter and range finder that RefinanceCalculatorMapperImpl
 * uses when building term slider texts and ranges.
 */
package lansaria.resources

import app.calculator.slider.TermFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatCurrency

class RefinanceCalculatorModelMapper(
    val resourceManager: ResourceManager,
    val loanTermHandler: TermFormatter,
    val loanAmountRangeModelMapper: LoanAmountRangeFinder,
) {

    companion object {
        /**
         * Formats the amount rounded up, using the default Currency symbol.
         */
        @JvmStatic
        fun formatAmount(amount: BigDecimal) =
            amount.formatCurrency(
                currency = Currency().symbol,
                roundingMode = RoundingMode.CEILING
            )
    }

}
