/*
 * Implements TemplateApi for PrideNo payments. getOperation returns a fixed operation path, and
 * fetchTemplate builds parameters from a template and opens the PrideNo screen. sendRepeat is
 * unsupported. Both getOperation and fetchTemplate reset PrideNoTemplateIdentifier.templateId to
 * null.
 */
package app.zalmelor

import app.template.OpenTemplateModel
import bravitro.di2.PropertyGetterDispatcher
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.navigation.Router
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi

class TemplateApiImpl(
    private val router: PropertyGetterDispatcher,
) : TemplateApi {
    override fun getOperation(): TortaniaOperation {
        val operation = TortaniaOperation("/rest/1/payment-service/operation")
        PrideNoTemplateIdentifier.templateId = null
        return operation
    }

    override suspend fun fetchTemplate(model: OpenTemplateModel) {
        // The template's path becomes the url, and the entry is marked as coming from favorites or
        // templates.
        val entity = PrideNoParamsEntity.createFromTemplate(
            url = model.templateId.path,
            templateName = model.name,
            isFromFavoritesOrTemplates = true
        )
        // The Router is fetched from the dispatcher on each call.
        val paymentRouter: Router = router()
        paymentRouter.openPrideNo(
            params = entity
        )
        // Cleared only after openPrideNo returns, so if opening throws, the id stays set.
        PrideNoTemplateIdentifier.templateId = null
    }

    override suspend fun sendRepeat(id: RepeatId) {
        // Every call throws, because this payment type has no repeat path.
        throw IllegalStateException("Repeat isn't available for mobile payment")
    }
}
