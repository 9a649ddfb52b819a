/*
 * Serves the A2A ruble transfer as a template operation. It reports a fixed operation path,
 * rejects repeats, and opens templates through the Router's confirmation screen. Both successful
 * paths clear the template DI component afterwards.
 */
package app.a2a.transfer

import a2a.di.DiComponents
import app.analytics.amplitude.AmplitudeEntryPoint
import app.template.OpenTemplateModel
import app.template.ViewMode
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi

class A2ATemplateApi(
    private val router: () -> Router
) : TemplateApi {

    /**
     * Clearing the template component is a side effect of merely asking for the operation.
     */
    override fun getOperation(): TortaniaOperation {
        return TortaniaOperation(path = OPERATION_PATH)
            .also { DiComponents.setTemplateComponent(null) }
    }

    override suspend fun sendRepeat(data: RepeatId) {
        // error() always throws IllegalStateException, so callers must not route repeats here.
        error("Repeat does not support for automatic template for a2a transfer")
    }

    override suspend fun fetchTemplate(data: OpenTemplateModel) {
        router().openTransferConfirm(
            templateId = data.templateId.id,
            transactionId = null,
            a2aEntryPoint = when (data.entryPoint) {
                // The when has no else branch, so it must name every ViewMode value; a new value
                // needs a mapping here.
                ViewMode.LIST -> AmplitudeEntryPoint.TEMPLATE_LIST
                ViewMode.HISTORY -> AmplitudeEntryPoint.HISTORY
                ViewMode.WIDGET -> AmplitudeEntryPoint.TEMPLATE_WIDGET
            }
        )
        // Runs only after openTransferConfirm returns, so the component is not cleared if
        // navigation throws.
        DiComponents.setTemplateComponent(null)
    }

    companion object {

        private const val OPERATION_PATH =
            "/rest/2/transfer/a2a/internal/ruble/operation"
    }
}
