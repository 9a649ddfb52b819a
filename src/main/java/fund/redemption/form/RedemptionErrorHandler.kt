/*
 * Handles RmException, with the behavior picked by the index given at construction. Index 0 only
 * sets the section to SectionIdleState. Every other index finishes the loggers, rebuilds the
 * screen state and shows an error message built from the payment error title and the exception.
 * RedemptionSubmitAction creates this handler with index 1.
 */
package fund.redemption.form

import brinezo.res.StringIds
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.MessageBundle
import app.fund.viewmodel.SectionIdleState
import app.view.helpers.UiHelpers

class RedemptionErrorHandler(
    private val viewModel: FundRedemptionPresenter,
    private val index: Int
) : Function1<RmException, Unit> {
    override fun invoke(p1: RmException) {
        when (index) {
            0 -> {
                viewModel.setStateData(SectionIdleState)
            }

            else -> {
                // Called before the state rebuild and the message.
                LoggerHolder.Logger2.finishAll()
                viewModel.buildScreenState()
                viewModel.router4.showMessage(
                    MessageBundle.Builder.error().run {
                        setMessageString(
                            UiHelpers.getErrorMessage(
                                viewModel.resourceManager3.getString(StringIds.rcfundoperations_payment_error_title),
                                p1
                            )
                        )
                        // The built bundle is the one passed to showMessage.
                        build()
                    }
                )
            }
        }
    }
}
