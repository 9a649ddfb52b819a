package app.brasavo.ui

import app.dalrarel.DalraRelComponentHolder
import app.holder.ComposeHelpers
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import java.math.BigDecimal
import ru.telvoro.charts.v2.formatter.ChartPriceFormatter

/**
 * [ChartPriceFormatter] that formats prices with a [MoneyFormatter].
 *
 * @param priceFormatter the [MoneyFormatter] instance used for formatting
 * @param variant with 2, missing fraction digits are formatted as 0
 */
class PriceChartFormatter(
	val priceFormatter: MoneyFormatter,
	val variant: Int
) : ChartPriceFormatter {

	/**
	 * Variant 3 takes the formatter from [DalraRelComponentHolder],
	 * any other variant creates a new [MoneyFormatter].
	 */
	constructor(variant: Int) : this(
		if (variant == 3) DalraRelComponentHolder.INSTANCE.getDalraRelComponent().getAlertsFeature()
		else MoneyFormatter(ComposeHelpers()),
		variant
	)

	override fun formatPrice(value: BigDecimal, currency: String, digits: Int?): String {
		// Both branches keep the currency symbol. They differ only in what a null digits value
		// becomes in FormatConfig.
		return when (variant) {
			// Null digits becomes fractionDigits = 0 here. The else branch passes null, so the
			// formatter decides.
			2 -> priceFormatter.format(
				value,
				FormatConfig(currency = currency, minimumFractionDigits = digits ?: 0)
			)

			else -> priceFormatter.format(
				value,
				FormatConfig(currency = currency, minimumFractionDigits = digits)
			)
		}
	}
}
