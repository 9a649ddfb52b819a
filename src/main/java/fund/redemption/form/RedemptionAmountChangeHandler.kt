/*
 * Stores the parsed amount and the raw input text on the presenter, then rebuilds the screen state
 * so it reflects both values.
 */
package fund.redemption.form

import java.math.BigDecimal
import kotlin.Unit

class RedemptionAmountChangeHandler(
    arity: Int,
    private val receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function2<BigDecimal, CharSequence, Unit> {
    override fun invoke(p1: BigDecimal, p2: CharSequence) {
        (receiver as FundRedemptionPresenter).amount = p1
        (receiver as FundRedemptionPresenter).amountInput = p2
        (receiver as FundRedemptionPresenter).buildScreenState()
    }
}
