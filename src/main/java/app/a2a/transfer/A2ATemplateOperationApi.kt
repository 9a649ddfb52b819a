/*
 * Builds A2A transfer screens from stored operations for templates and repeats. The operation is
 * loaded from a lazily provided repository, cast to OperationDataEntity, and its amount and
 * accounts are handed to Router.openTransfer. The constructor path decides which repository lookup
 * fetchTemplate uses, and each method clears the template DI component afterwards.
 */
package app.a2a.transfer

import a2a.di.DiComponents
import app.analytics.amplitude.AmplitudeEntryPoint
import app.template.OpenTemplateModel
import app.template.ViewMode
import ru.telvoro.a2a.domain.entity.template.OperationDataEntity
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi

class A2ATemplateOperationApi(
    private val router: () -> Router,
    private val repo: () -> A2ARepository,
    private val path: String
) : TemplateApi {

    override fun getOperation(): TortaniaOperation {
        return TortaniaOperation(path = path)
            .also { DiComponents.setTemplateComponent(null) }
    }

    override suspend fun sendRepeat(data: RepeatId) {
        // The unchecked cast throws ClassCastException if the repository returns any other type.
        val operation = repo().getAccountName(data.otpSessionId) as OperationDataEntity
        // Repeats always open as HISTORY with isFixed false and the amount taken in the source
        // currency.
        router().openTransfer(
            operation.amount,
            operation.srcAccountId,
            operation.dstAccountId,
            AmplitudeEntryPoint.HISTORY,
            false,
            true
        )
        DiComponents.setTemplateComponent(null)
    }

    override suspend fun fetchTemplate(data: OpenTemplateModel) {
        val entryPoint = when (data.entryPoint) {
            ViewMode.LIST -> AmplitudeEntryPoint.TEMPLATE_LIST
            ViewMode.HISTORY -> AmplitudeEntryPoint.HISTORY
            ViewMode.WIDGET -> AmplitudeEntryPoint.TEMPLATE_WIDGET
        }
        // Shadows the data parameter with the template id, so later uses of data mean the id.
        val data = data.templateId.id
        // With path equal to TRANSFER_PATH the id goes to getTemplateById; any other path, for
        // example one ending in /card/operation, uses getBankName instead.
        val operation = if (path == TRANSFER_PATH) {
            repo().getTemplateById(data)
        } else {
            repo().getBankName(data)
        } as OperationDataEntity

        router().openTransfer(
            operation.amount,
            operation.srcAccountId,
            operation.dstAccountId,
            entryPoint,
            false,
            operation.amountInSrcCurrency ?: true
        )
        DiComponents.setTemplateComponent(null)
    }

    companion object {

        /**
         * Same string as A2ATemplateApi's OPERATION_PATH; only an instance built with exactly this
         * path takes the getTemplateById branch.
         */
        private const val TRANSFER_PATH = "/rest/2/transfer/a2a/internal/ruble/operation"
    }
}
