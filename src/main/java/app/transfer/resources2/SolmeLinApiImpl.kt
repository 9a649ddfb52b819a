/*
 * Implements SolmeLinApi for currency transfers by forwarding navigation to a Router. The router
 * is fetched from the provider on each call rather than kept in a field. Only the operation path
 * is built locally, and repeats are refused.
 */
package app.transfer.resources2

import app.di.MutableFeatureSafeProvider

import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.solmelin.SolmeLinApi
import ru.telvoro.solmelin.presentation.navigation.Router

import app.template.OpenTemplateModel

/**
 * Реализация SolmeLinApi для валютного перевода
 */
internal class SolmeLinApiImpl(
    private val router: MutableFeatureSafeProvider<Router>,
) : SolmeLinApi {

    /**
     * The entry point becomes the target page, and the nullable value is forwarded unchanged.
     */
    override fun setLastTransfer(value: Long?, entryPoint: String) {
        router.invoke().navigate(entryPoint, value)
    }

    /**
     * A new operation object is built on each call, always with the same fixed path.
     */
    override fun getOperation(): TortaniaOperation = TortaniaOperation(
        path = "/fctr/currency-transfer/api/v1/transfers"
    )

    override fun showError(activeOperationUuid: String) {
        router.invoke().navigate(
            page = "history",
            activeOperationUuid = activeOperationUuid
        )
    }

    override suspend fun fetchTemplate(model: OpenTemplateModel) {
        router.invoke().navigate(
            page = model.entryPoint.name,
            subdivision = model.templateId.id
        )
    }

    /**
     * Every repeat request throws IllegalStateException, so callers must not offer repeats for
     * this transfer type.
     */
    override suspend fun sendRepeat(id: RepeatId) {
        throw IllegalStateException("Repeat isn't available for currency transfer")
    }
}
