/*
 * Acts as a callback for a delete-confirmation dialog, for a failed-loading analytics event and
 * for the dialog's confirm button, with actionCode choosing the behaviour and p1 carrying the
 * dialog builder or the dialog.
 */
package app.marketplace2

import android.content.DialogInterface
import app.capture.DialogBuilder
import app.marketplace.MarketplaceStringIds
import cashback.ui3.ScreenLambdas

class MarketplaceDialogAction(private val viewModel: PartnerOnboardingViewModel, private val actionCode: Int) : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            when (actionCode) {
                // Code 0 configures the builder; its positive button gets a new instance with code
                // 2, which lands in the else branch to clear the application.
                0 -> {
                    val dialogBuilder = p1 as DialogBuilder
                    with(dialogBuilder) {
                        setTitleRes(MarketplaceStringIds.plmarketplace_delete_dialog_title)
                        setPositiveButtonText(MarketplaceStringIds.plmarketplace_delete_dialog_accept)
                        setNegativeButtonText(MarketplaceStringIds.plmarketplace_delete_dialog_cancel)
                        positiveClickListener = MarketplaceDialogAction(viewModel, 2)
                        negativeClickListener = ScreenLambdas(17)
                    }
                }
                1 -> {
                    // Code 1 ignores p1, pushes the current state again and reports a loading
                    // failure tagged with the entry point.
                    with(viewModel) {
                        updateState(state)
                        val entryPoint = model.entryPoint.value
                        val params = mutableMapOf("entry_point" to entryPoint)
                        params["action_type"] = "view"
                        params["error_state"] = "loading_failed"
                        analyticsHandler.analytics.sendEvent("PL_Partner_View", params)
                    }
                }
                else -> {
                    // The cast only checks that p1 is a DialogInterface and throws otherwise.
                    // Clearing then runs with dismiss set, so a successful clear navigates back,
                    // and failures show the internal error through MarketplaceErrorConsumer code
                    // 0.
                    p1 as DialogInterface
                    viewModel.launchCoroutine(
                        errorHandler = MarketplaceErrorConsumer(true, viewModel, 0),
                        suspendFunction = ClearApplicationCoroutine(viewModel,  true)
                    )
                }
            }

        }

    }
