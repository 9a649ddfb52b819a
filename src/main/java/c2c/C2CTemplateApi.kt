/*
 * Turns repeat and template requests into card-flow navigation. Each entry point resolves the
 * operation subtype by name, wraps the identifier in a PrileTraSource.Repeat variant and hands it
 * to openRepeat, which routes and then clears C2CView.viewModel.
 */
package c2c

import app.template.OpenTemplateModel
import app.template.ViewMode
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi

/**
 * The router is a supplier, so it is only called when navigation happens; path is used only for
 * the operation descriptor.
 */
class C2CTemplateApi(private val router: () -> Router, private val path: String) : TemplateApi {

    override fun getOperation() = TortaniaOperation(path)

    /**
     * Always builds a HistoryRepeatUUID keyed by the OTP session id; an unknown operationSubtype
     * makes requireNotNull throw IllegalArgumentException before any navigation.
     */
    override suspend fun sendRepeat(id: RepeatId) {
        openRepeat(
            PrileTraSource.Repeat.HistoryRepeatUUID(
                requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(id.otpSessionId),
                transactionOperationSubtype = requireNotNull(TransactionOperationSubtype.getByName(id.operationSubtype))
            )
        )
    }

    override suspend fun fetchTemplate(model: OpenTemplateModel) {
        val templateId = model.templateId
        // Resolved once before the when, so an unknown subtype fails for every entry point before
        // routing.
        val transferSubtype = requireNotNull(TransactionOperationSubtype.getByName(templateId.operationSubtype))
        openRepeat(
            when (model.entryPoint) {
                ViewMode.HISTORY -> PrileTraSource.Repeat.HistoryRepeatUUID(
                    requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(templateId.id),
                    transactionOperationSubtype = transferSubtype
                )
                ViewMode.LIST -> PrileTraSource.Repeat.TemplateList(
                    requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(templateId.id),
                    transactionOperationSubtype = transferSubtype
                )
                ViewMode.WIDGET -> PrileTraSource.Repeat.TemplateWidget(
                    requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(templateId.id),
                    transactionOperationSubtype = transferSubtype
                )
            }
        )
    }

    fun openRepeat(source: PrileTraSource.Repeat) {
        // Routing runs first, and viewModel is cleared only after openCardsForSource returns.
        router().openCardsForSource(source)
        C2CView.viewModel = null
    }
}
