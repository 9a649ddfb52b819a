/*
 * Immutable holder for an order's side, security identifiers, price, currency, restriction info
 * and market; only type, source and market are non-null.
 */
package analytics2

import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.RestrictionInfo

data class StartOrderAnalyticData(
	val type: BrokerOrderSide,
	val secType: String?,
	val isin: String?,
	val ticker: String?,
	val price: BigDecimal?,
	val source: String,
	val name: String?,
	val classCode: String?,
	val currency: String?,
	val restrictionInfo: RestrictionInfo?,
	val market: Market
)
