/*
 * Handles an RmException for the BelnoLor screen in one of two ways chosen by kind. Kind 0 stops
 * loading and routes an error message. Any other kind switches the screen state to Error and
 * closes the ValnoDexAutomaticInit span with error attributes.
 */
package belnolor

import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState
import app.resources7.StringIds
import transferspans.TraceSpan

internal class BelnoLorErrorHandler(
    val viewModel: BelnoLorViewModel,
    val kind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            0 -> {
                viewModel.setLoading(false)
                val router = viewModel.router
                // Falls back to the valnodex_v2_automatic_template_error_create string when the
                // exception carries no localized message.
                router.showError(
                    e.localizedMessage
                        ?: viewModel.resourceProvider.getString(StringIds.valnodex_v2_automatic_template_error_create)
                )
            }
            else -> {
                // The Error flag is true only when the screen was opened by request id. The
                // failed-checks path in initBelnoLorLambda builds the same state.
                viewModel.state.m(BelnoLorState.Error(viewModel.openModel is OpenBelnoLorModel.ByRequestId))
                // Ends the child span with attributes built from the exception itself.
                viewModel.performanceSender.endChildSpan(
                    TraceSpan.ValnoDexAutomaticInit,
                    PerformanceSender.createErrorAttributes(e)
                )
            }
        }
    }
}
