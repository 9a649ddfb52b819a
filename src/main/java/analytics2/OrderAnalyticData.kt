/*
 * Holds the fields of one broker order that logTradeEvent reports, which lowercases the side and
 * secType names and maps market to a string; nullable fields are sent as null.
 */
package analytics2

import java.math.BigDecimal

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.SecurityType

data class OrderAnalyticData(
    val num: String,
    val side: BrokerOrderSide,
    val secType: SecurityType?,
    val isin: String?,
    val ticker: String?,
    val price: BigDecimal?,
    val source: String,
    val quantity: Long?,
    val totalPrice: BigDecimal?,
    val duration: Long,
    val name: String?,
    val classCode: String?,
    val currency: String?,
    val tab: String?,
    val market: Market
)
