/*
 * Runs the redemption submit as a coroutine body. It sends the repayment request, then uses the
 * returned operation id to open the confirmation screen and to call
 * FundRedemptionPresenter.redeem. Any exception thrown by a step stops the steps after it and
 * reaches whatever error handler launched the block; RedemptionSubmitAction passes
 * RedemptionErrorHandler with index 1.
 */
package fund.redemption.form

import brinezo.res.StringIds
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.ixveren.domain.entity.FundAccountEntity
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams

class LanleLioCoroutine(
    private val presenter: FundRedemptionPresenter,
    private val fundAccount: FundAccountEntity,
    private val userAccount: UserAccountEntity,
    private val amount: BigDecimal
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // This suspends until the repository answers; its result is the operation id that every
        // later step uses.
        val submitRepayment = presenter.repository.submitRepayment(
            productId = presenter.fundDetails.fund.id,
            fundAccountId = fundAccount.id,
            userAccountId = userAccount.id,
            amount = amount
        )
        // The screen state is rebuilt only after the request returns.
        presenter.buildScreenState()
        // The confirmation title and description come from string resources, and the docs type is
        // fixed to Redemption.
        val lanleLioParams = LanleLioParams(
            operationId = submitRepayment,
            docsType = LanleLioType.Redemption,
            title = presenter.resourceManager.getString(StringIds.rcfundoperations_redemption_confirm_title),
            description = presenter.resourceManager.getString(StringIds.rcfundoperations_redemption_confirm_request)
        )
        presenter.analytics2.trackAnalytics(presenter.analyticsData)
        presenter.router4.openLanleLio(
            lanleLioParams = lanleLioParams
        )
        // The class object of LanleLioType.Redemption is passed here, not the value itself.
        presenter.lanleLioInteractor.fetchDocsByType(LanleLioType.Redemption::class.java)
        // Runs last, after the confirmation screen has been opened.
        FundRedemptionPresenter.redeem(presenter, submitRepayment, userAccount.id)
    }
}
