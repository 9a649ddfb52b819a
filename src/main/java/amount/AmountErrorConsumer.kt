/*
 * Turns a failed amount-screen operation into a UI reaction on the view model. The reaction is
 * chosen by the integer errorCase fixed at construction, not by the type of the error. Each branch
 * acts on the presenter directly, by updating its transfer model, routing, posting state or
 * tracking analytics. Only case 2 reads the error itself, to pick between a link and a generic
 * message.
 */
package amount

import app.a2d.StringRes2
import app.logging2.LoggerHolder
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.presentation.model.amount.A2DAmountState
import ru.telvoro.a2d.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ui.transfers.res.StringResources

/**
 * errorCase selects the branch in standard. Any value outside 0–5 takes the full-screen error
 * path.
 */
internal class AmountErrorConsumer(private val presenter: A2DAmountViewModel, private val errorCase: Int) : ConsumerForAll {

    override fun standard(error: RmException) {
        when (errorCase) {
            5 ->
                presenter.showLoadError(null)
            3 -> {
                // The init logger is finished before the input reset and the model update.
                LoggerHolder.initLogger.finish()
                presenter.inputHandler.reset()
                presenter.updateModel(presenter.transferModel.copy(areSessionIdUsed = false))
            }
            2 -> {
                presenter.analyticsHandler.trackError("init_error")
                presenter.updateModel(presenter.transferModel.copy(areFullInfoFetched = false))
                // Returning after opening the form link skips the generic init-transfer message,
                // so only one of them is shown.
                if (error is InvalidDataException && error.formError.isNotEmpty()) {
                    presenter.router.openLink(error.formError)
                    return
                }
                presenter.router.showErrorByMessage(StringResources.uitransfers_error_init_transfer)
            }
            1 ->
                presenter.reloadDraft()
            0 -> {
                presenter.analyticsHandler.trackError("commission_not_found")
                // The unchanged transfer model is posted again before the commission error is
                // shown under the amount input.
                presenter.updateModel(presenter.transferModel)
                presenter.showErrorMessage(
                    AmountHelperTextModel(
                        message = presenter.resourceManager.getString(StringRes2.a2d_amount_error_get_commission),
                        state = AmountInputActions.InputState2.ERROR
                    )
                )
            }
            4 ->
                presenter.router.showAmountInputAction()
            else -> {
                presenter.analyticsHandler.trackError("repeat_unavailable")

                // If initJob is null, nothing is cancelled.
                presenter.initJob?.cancel()
                LoggerHolder.initLogger.finish()

                presenter.analyticsHandler.trackError("transfer_unavailable")

                val resourceManager = presenter.resourceManager
                presenter.state.post(
                    A2DAmountState.ErrorState(
                        errorIcon = ViennaIconIds.vienna_icon_heart_broken,
                        errorMessage = resourceManager.getString(StringRes2.a2d_amount_common_error_status_description),
                        buttonTitle = resourceManager.getString(StringRes2.a2d_amount_common_error_button_text),
                        buttonStyle = ViennaStyles.TorleViaOutline,
                        action = { presenter.retryInit() }
                    )
                )
            }
        }
    }
}
