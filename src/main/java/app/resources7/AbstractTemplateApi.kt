/*
 * Bridges template requests to navigation, with each subclass supplying only the operation path
 * through getPath. getOperation wraps that path in a TortaniaOperation, and fetchTemplate opens a
 * screen through the router with a ByTemplateId model built from the template. Both methods clear
 * the shared template component on ValnoDexComponents after their own work. The router reference
 * is invoked and cast to Router on every call, and sendRepeat always throws.
 */
package app.resources7

import app.template.OpenTemplateModel
import app.template.ViewMode
import kotlin.jvm.internal.PropertyReference0Impl
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi
import ru.telvoro.valnodexV2.presentation.navigation.Router

abstract class AbstractTemplateApi(private val router: PropertyReference0Impl) :
    TemplateApi {

    abstract fun getPath(): String

    override fun getOperation(): TortaniaOperation {
        val operation = TortaniaOperation(
            path = getPath(),
        )
        ValnoDexComponents.instance.setTemplateComponent(null)
        return operation
    }

    override suspend fun fetchTemplate(templateModel: OpenTemplateModel) {
        (router.invoke() as Router).openBelnoLorWithTitle(
            openEntryPoint = templateModel.entryPoint.name,
            openBelnoLorModel = OpenBelnoLorModel.ByTemplateId(
                entryPoint = when (templateModel.entryPoint) {
                    // Only ViewMode.LIST maps to the LIST entry point; every other view mode falls
                    // through to WIDGET.
                    ViewMode.LIST -> OpenBelnoLorModel.ByTemplateId.BelnoLorEntryPoint.LIST
                    else -> OpenBelnoLorModel.ByTemplateId.BelnoLorEntryPoint.WIDGET
                },
                operationPath = getPath(),
                templateId = templateModel.templateId.value,
                templateName = templateModel.templateName
            )
        )
        // This runs only after openBelnoLorWithTitle returns, so an exception from the router
        // leaves the template component in place.
        ValnoDexComponents.instance.setTemplateComponent(null)
    }

    override suspend fun sendRepeat(id: RepeatId) {
        throw java.lang.IllegalStateException("Repeat does not support for automatic template for transfers by phone")
    }
}
