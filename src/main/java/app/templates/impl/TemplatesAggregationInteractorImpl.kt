/*
 * Routes template operations to a processor API chosen by operation type from one of two
 * registries. Calls flagged automatic go to the belnoLor registry and the rest go to the general
 * one. Repeats are the exception: they use the general registry in every case. Each method throws
 * TemplateProcessorNotFound when its lookup finds no API, so callers get a result or an exception,
 * never a silent no-op.
 */
package app.templates.impl

import app.template.OpenTemplateModel
import app.templates.processors.TemplateApiRegistryImpl
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.valvorio.domain.exception.TemplateProcessorNotFound
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor

class TemplatesAggregationInteractorImpl(
    private val processorsRegistry: TemplateApiRegistryImpl,
    private val belnoLorProcessorsRegistry: TemplateApiRegistryImpl,
) : TemplatesAggregationInteractor {

    override fun getTortaniaOperation(
        operationType: String,
        isAutomatic: Boolean
    ): TortaniaOperation {
        // A null anywhere in the lookup chain ends in the throw, so this method never returns
        // null.
        return if (isAutomatic) {
            belnoLorProcessorsRegistry
                .findApi(operationType)
                ?.getOperation()
                ?: throw TemplateProcessorNotFound(
                    message = "No automatic template api found for delete template"
                )
        } else {
            processorsRegistry
                .findApi(operationType)
                ?.getOperation()
                ?: throw TemplateProcessorNotFound(
                    message = "No template api found for create/delete template"
                )
        }
    }

    /**
     * The lookup key is the subtype carried in the repeat data itself, and there is no automatic
     * variant.
     */
    override suspend fun getRepeatTemplates(data: RepeatId) {
        processorsRegistry
            .findApi(data.operationSubtype)
            ?.sendRepeat(data)
            ?: throw TemplateProcessorNotFound(message = "No template api found for repeat")
    }

    override suspend fun aggregateTemplates(openTemplateModel: OpenTemplateModel) {
        val operationType = openTemplateModel.templateId.operationSubtype
        // The if expression yields the chosen API, so fetchTemplate at the end runs on whichever
        // registry matched. A miss throws before any fetch starts.
        if (openTemplateModel.isAutomatic) {
            belnoLorProcessorsRegistry
                .findApi(operationType)
            ?: throw TemplateProcessorNotFound(message = "No automatic template api found for open")
        } else {
            processorsRegistry
                .findApi(operationType)
            ?: throw TemplateProcessorNotFound(message = "No template api found for open")
        }.fetchTemplate(openTemplateModel)
    }
}
