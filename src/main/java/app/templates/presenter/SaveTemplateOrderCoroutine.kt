/*
 * Saves a reordering of templates. It first updates state through SwitchLambda, then compares
 * reorderList with reorderSourceList index by index and sends only the entries that differ, each
 * with its new index. Afterwards it clears both lists and fetches templates again.
 */
package app.templates.presenter

import app.animation7.SwitchLambda
import ru.telvoro.valvorio.data.network.dto.TemplateOrderDto
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel.TemplateModel

internal class SaveTemplateOrderCoroutine(
        private val presenter: TemplatesViewModel,
        private val templates: List<TemplateModel>,
) {
    suspend operator fun invoke() = with(presenter) {
        updateState(SwitchLambda(2, presenter, templates))
        // Only templates whose position changed are sent
        val orders = mutableListOf<TemplateOrderDto>()
        reorderList.forEachIndexed { index: Int, template: TemplateModel ->
            val order = if (reorderSourceList.getOrNull(index) != template) {
                TemplateOrderDto(
                    templateId = template.templateId.id,
                    order = index
                )
            } else {
                null
            }
            if (order != null) orders.add(order)
        }
        templatesInteractor.saveTemplates(orders)
        reorderSourceList = emptyList()
        reorderList = mutableListOf()
        fetchTemplates()
    }
}
