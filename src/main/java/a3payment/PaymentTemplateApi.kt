/*
 * Connects a3 payments to the TemplateApi contract. getOperation gives the payment-service
 * operation path, fetchTemplate routes to the payment screen with the template id as its source,
 * and sendRepeat always throws. The first two then clear the template component held by
 * A3ComponentHolder.
 */
package a3payment

import app.template.OpenTemplateModel
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi

class PaymentTemplateApi(
    private val router: () -> Router
) : TemplateApi {
    override fun getOperation(): TortaniaOperation {
        return TortaniaOperation(
            path = "/rest/1/payment-service/operation",
        ).also {
            A3ComponentHolder.INSTANCE.setTemplateComponent(null)
        }
    }

    override suspend fun fetchTemplate(template: OpenTemplateModel) {
        // The router factory is invoked on each call, so the current Router instance is used.
        router.invoke().openWithParams(
            A3ParamsEntity(
                paymentSource = A3ParamsEntity.PaymentSource.ByTemplate(
                    template.templateId.id
                ),
                entryPoint = "other"
            )
        )
        A3ComponentHolder.INSTANCE.setTemplateComponent(null)
    }

    override suspend fun sendRepeat(id: RepeatId): Unit {
        error("Repeat isn't available for a3 payment")
    }
}
