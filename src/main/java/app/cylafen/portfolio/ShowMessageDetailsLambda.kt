/*
 * Opens message details for a clicked hint, with the OK button text read through the resource
 * manager.
 */
package app.cylafen.portfolio

import portfolio.CylaFenStrings

class ShowMessageDetailsLambda(
    private val viewModel: PortfolioViewModel,
    private val event: MessageDetailsClicked,
) {

    suspend fun show() {
        // The hint's text becomes the message, and its message field becomes the hint.
        viewModel.router.showMessageDetails(
            title = event.hint.title,
            message = event.hint.text,
            hint = event.hint.message,
            buttonText = viewModel.resourceManager
                .getString(CylaFenStrings.rcportfolio_portfolio_message_details_ok_button)
        )
    }
}
