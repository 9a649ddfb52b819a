/*
 * Handles success-screen events: opening the screen sends an analytics event carrying the view
 * model's entry point and the type MBB, and a first-button click navigates back. Every other event
 * is ignored.
 */
package app.mbb.purchase

import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal class SuccessEventLambda(private val viewModel: MbbPurchaseViewModel) {

    suspend operator fun invoke(event: SuccessScreenEvent) {
        if (event == SuccessScreenEvent.SuccessScreenOpened) {
            viewModel.analyticsEventHandler.delegate.sendEvent(
                action = "MNT_New_Insurance_Application_Success",
                params = mapOf(
                    "entry_point" to viewModel.entryPoint,
                    "type" to "MBB"
                )
            )
        } else if (event == SuccessScreenEvent.FirstButtonClick) {
            viewModel.router.goBack()
        }
    }
}
