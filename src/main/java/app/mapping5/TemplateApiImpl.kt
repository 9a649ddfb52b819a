/*
 * Implements TemplateApi by building a repeat payload for a session and opening the amount input
 * screen with it. The router and REST API refs are invoked on each call and cast to Router and
 * DemoA2dRestApi. Every method also clears the A2D template component in A2DComponentProvider.
 */
package app.mapping5

import app.a2d.A2DComponentProvider
import app.privivo.wiring.PriviVoPropertyRef
import app.template.EntryPoint
import app.template.OpenTemplateModel
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi
import transfer4.DemoA2dRestApi

class TemplateApiImpl(
    private val router: PriviVoPropertyRef,
    private val a2DRestApi: PriviVoPropertyRef,
) : TemplateApi {

    /**
     * Returns an operation with a fixed requisites path, and clears the template component as a
     * side effect of each call.
     */
    override fun getOperation(): TortaniaOperation = TortaniaOperation(
        "/api/puh-forms/rest/2/transfer/requisites",
    ).also { A2DComponentProvider.INSTANCE.setA2DTemplateComponent(null) }

    override suspend fun fetchTemplate(model: OpenTemplateModel) {
        val id = model.repeatId.otpSessionId
        // History loads history repeat data, while Template and Productary share the template-list
        // data, all keyed by the same session id.
        val repeat = when (model.entryPoint) {
            EntryPoint.History -> InitialParamsEntity.Repeat.TransactionsHistoryRepeat(
                sessionKey = id,
                data = (a2DRestApi.invoke() as DemoA2dRestApi).getHistoryRepeatData(id),
            )
            EntryPoint.Template, EntryPoint.Productary -> InitialParamsEntity.Repeat.FromTemplateList(
                sessionKey = id,
                data = (a2DRestApi.invoke() as DemoA2dRestApi).getTemplateData(id),
            )
        }
        (router.invoke() as Router).openAmountInput(repeat)
        // Reached only after data loading and navigation succeed; if either throws, the component
        // is left as it was.
        A2DComponentProvider.INSTANCE.setA2DTemplateComponent(null)
    }

    /**
     * Always builds a history-type repeat, whatever entry point the id came from.
     */
    override suspend fun sendRepeat(id: RepeatId) {
        val repeat = InitialParamsEntity.Repeat.TransactionsHistoryRepeat(
            sessionKey = id.otpSessionId,
            data = (a2DRestApi.invoke() as DemoA2dRestApi).getHistoryRepeatData(id.otpSessionId),
        )
        (router.invoke() as Router).openAmountInput(repeat)
        A2DComponentProvider.INSTANCE.setA2DTemplateComponent(null)
    }

}
