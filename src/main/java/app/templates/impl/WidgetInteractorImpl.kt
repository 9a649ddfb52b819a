/*
 * Implements the widget interactor by delegating to the templates repository and two use cases,
 * turning a list of ids into ordered records before saving.
 */
package app.templates.impl

import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.data.network.dto.TemplateOrderDto
import ru.telvoro.valvorio.domain.interactor.GetTemplateDataUseCase
import ru.telvoro.valvorio.domain.interactor.IsTemplateCorrectUseCase
import ru.telvoro.valvorio.domain.interactor.WidgetInteractor
import ru.telvoro.valvorio.domain.repo.TemplatesRepository

class WidgetInteractorImpl(
    val templatesRepository: TemplatesRepository,
    val getTemplateDataUseCase: GetTemplateDataUseCase,
    val isTemplateCorrectUseCase: IsTemplateCorrectUseCase
): WidgetInteractor {
    override suspend fun loadWidgetItems(itemsIds: List<String>) {
        // Order is the list position, so ["a", "b"] saves a with 0 and b with 1.
        val items = itemsIds.mapIndexed { index, id ->
            TemplateOrderDto(
                templateId = id,
                order = index
            )
        }
        templatesRepository.saveTemplates(items)
    }

    /**
     * A null page becomes 100 before it reaches the repository.
     */
    override suspend fun loadTemplatesPage(page: Int?) = templatesRepository.getTemplatesPage(page ?: 100)

    override suspend fun getWidgetTemplate(templateId: TemplateIdByOperationTypeId) = getTemplateDataUseCase.getTemplateData(templateId)

    /**
     * Enabled means the use case judges the template correct.
     */
    override fun isWidgetEnabled(templateId: TemplateIdByOperationTypeId) = isTemplateCorrectUseCase.isTemplateCorrect(templateId)
}
