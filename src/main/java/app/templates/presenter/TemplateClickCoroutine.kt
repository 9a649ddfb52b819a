/*
 * Handles a tap on a template, always calling confirmDeletion first. An inactive automatic
 * template opens the editor only when editing is enabled and its id is subtype-based. In every
 * other case it shows a confirm dialog with the status cause, and confirming opens the cards
 * catalog. Any other template is routed by its id type: type-id templates go directly to
 * routeTemplate, while subtype templates start a coroutine with TemplatesErrorHandler.
 */
package app.templates.presenter

import app.async.work.MultiTaskSuspendLambda
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel.TemplateModel

internal class TemplateClickCoroutine(
        private val presenter: TemplatesViewModel,
        private val template: TemplateModel,
) {
    suspend operator fun invoke() = with(presenter) {
        confirmDeletion()
        with(template) {
            // An inactive automatic template can't be opened directly
            if (isAutomatic && !status.isActive) {
                if (presenter.configsActions.isTemplateEditingEnabled()) {
                    // Only a subtype-based id has an operation subtype to pass to the editor, so
                    // other ids fall back to the same dialog as when editing is disabled.
                    if (templateId is TemplateIdByOperationSubtype) {
                        router.openTemplateEditor(
                            id = templateId.id,
                            operationType = templateId.operationSubtype,
                            parentScreen = "template_list"
                        )
                    } else {
                        router.showConfirmDialog(
                            message = status.cause.orEmpty(),
                            onConfirm = {
                                presenter.router.openCardsCatalog()
                            }
                        )
                    }
                } else {
                    router.showConfirmDialog(
                        message = status.cause.orEmpty(),
                        onConfirm = {
                            presenter.router.openCardsCatalog()
                        }
                    )
                }
            } else {
                // An id of neither type does nothing.
                when (templateId) {
                    is TemplateIdByOperationTypeId -> presenter.routeTemplate(templateId, icon.iconUrl)
                    is TemplateIdByOperationSubtype -> launchCoroutine(TemplatesErrorHandler(presenter, 0), MultiTaskSuspendLambda(presenter, templateId, icon.iconUrl, name, isAutomatic, null, 3))
                }
            }
        }
    }
}
