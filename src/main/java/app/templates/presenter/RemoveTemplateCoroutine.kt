/*
 * Passes the template's id and automatic flag to setTemplateFavorite, then reloads through
 * loadData.
 */
package app.templates.presenter

import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel

suspend fun TemplatesViewModel.removeTemplateCoroutine(template: TemplatesModel.TemplateModel) {
    interactor.setTemplateFavorite(template.templateId, template.isAutomatic)
    loadData()
}
