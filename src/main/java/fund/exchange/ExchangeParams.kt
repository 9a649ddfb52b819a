/*
 * Ids and amount for one exchange; the destination account id may be null.
 */
package fund.exchange

import java.math.BigDecimal

data class ExchangeParams(
    val sourceFundId: String,
    val sourceFundAccountId: String,
    val destinationFundId: String,
    val destinationFundAccountId: String?,
    val amount: BigDecimal
)
