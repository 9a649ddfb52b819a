/*
 * Turns outcomes of the sign-request flow into calls on SellingViewModel, with each of the three
 * function-typed classes wrapping the presenter. A sign result and any status-screen event go to
 * handleViewEvent. An error closes the current screen, opens an error status screen showing the
 * entered amount, and logs the failure.
 */
package app.dordevia.ui

import app.bravitro.BraviTroStrings
import bravitro.selling.viewmodel.SellingViewModel
import java.math.BigDecimal
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.core.exception.RmException
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.presentation.model.GalveLixEvent
import ru.telvoro.uiext.NumberFormats

class SellingResultHandler(private val presenter: SellingViewModel) : (SignRequestOutput) -> Unit {
    override fun invoke(output: SignRequestOutput) {
        // Only the output's envelope is passed on, wrapped in HandleApproveScreenResult.
        presenter.handleViewEvent(GalveLixEvent.HandleApproveScreenResult(output.envelope))
    }
}

class StatusScreenResultHandler(private val presenter: SellingViewModel) : (GalveLixEvent) -> Unit {

    override fun invoke(event: GalveLixEvent) {
        presenter.handleViewEvent(event)
    }
}

class SellingErrorHandler(private val presenter: SellingViewModel) : (RmException) -> Unit {

    override fun invoke(e: RmException) {
        val amount = presenter.amountInputActions.getAmount()
        // The BigDecimal is built from the amount's text form, so text that is not a plain number
        // throws NumberFormatException before any navigation. The currency argument is null.
        val amountFormatted = NumberFormats.formatAmountDefault(null, BigDecimal(amount.toString()), 1, true)

        val params = BraviTroStatusScreenParams(
            amount = amountFormatted,
            title = presenter.resourceManager.getString(BraviTroStrings.digital_ruble_selling_transfer_error_title),
            description = presenter.resourceManager.getString(BraviTroStrings.digital_ruble_selling_transfer_error_description),
            screenType = BraviTroStatusScreenParams.ScreenType.COMMON,
            backToAccountText = presenter.resourceManager.getString(BraviTroStrings.digital_ruble_selling_back_to_account)
        )
        // The current screen is closed before the status screen is opened with the error params.
        presenter.router.close()
        presenter.router.openStatusScreen(params)

        // Logging runs after navigation and records the inner exception as the cause, not e
        // itself.
        presenter.telemetryActions.logError(
            message = "post selling transfer",
            cause = e.innerException
        )
    }
}
