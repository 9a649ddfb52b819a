/*
 * Submits a redemption. It needs both the user and fund accounts to be set and the amount to pass
 * isAmountValid. It then marks the section ready, cancels any previous job and launches
 * LanleLioCoroutine, with failures routed to RedemptionErrorHandler index 1.
 */
package fund.redemption.form

import app.chart.state.ErrorConsumerAdapter
import java.math.BigDecimal
import app.fund.viewmodel.SectionReadyState

class RedemptionSubmitAction(arity: Int, private val receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : Function0<Unit> {

    override fun invoke() {
        // If either account is missing, the action returns with no state change.
        if ((receiver as FundRedemptionPresenter).userAccount == null || (receiver as FundRedemptionPresenter).fundAccount == null) {
            return
        }
        // A null amount is checked as BigDecimal.ZERO, so whether an empty input can get past this
        // depends on isAmountValid.
        if ((receiver as FundRedemptionPresenter).isAmountValid((receiver as FundRedemptionPresenter).amount ?: BigDecimal.ZERO)) {
            // The fields are read again into locals so the launched block gets non-null values
            // captured at this moment.
            val fundAccount = (receiver as FundRedemptionPresenter).fundAccount ?: return
            val userAccount = (receiver as FundRedemptionPresenter).userAccount ?: return
            val amount = (receiver as FundRedemptionPresenter).amount ?: return
            (receiver as FundRedemptionPresenter).setStateData(SectionReadyState)
            (receiver as FundRedemptionPresenter).job?.cancel(null)
            (receiver as FundRedemptionPresenter).job = (receiver as FundRedemptionPresenter).launchCoroutine(
                ErrorConsumerAdapter(3, RedemptionErrorHandler(receiver as FundRedemptionPresenter, 1)),
                LanleLioCoroutine(receiver as FundRedemptionPresenter, fundAccount, userAccount, amount)
            )
        }
    }
}
