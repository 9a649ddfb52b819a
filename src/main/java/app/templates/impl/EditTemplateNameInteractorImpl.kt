/*
 * Renames an existing template and triggers refreshes, each step handled by one injected use case
 * or the repository. The template id comes from the initial params given at construction, so an
 * instance always edits that one template. editTemplateName writes the new name, saveTemplateName
 * refreshes the templates list and observeEditTemplateName refreshes the widget.
 */
package app.templates.impl

import ru.telvoro.valvorio.domain.entity.EditTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.interactor.CheckTemplateNameUseCase
import ru.telvoro.valvorio.domain.interactor.EditTemplateNameInteractor
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase
import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult
import ru.telvoro.valvorio.domain.repo.EditTemplateRepository

/**
 * Implementation of [EditTemplateNameInteractor].
 */
internal class EditTemplateNameInteractorImpl(
    private val checkTemplateNameUseCase: CheckTemplateNameUseCase,
    private val editTemplateInitialParamsEntity: EditTemplateInitialParamsEntity,
    private val refreshWidgetUseCase: RefreshWidgetUseCase,
    private val repository: EditTemplateRepository,
    private val refreshTemplatesUseCase: RefreshTemplatesUseCase
) : EditTemplateNameInteractor {

    override fun validateTemplateName(templateName: String): TemplateNameIsValidResult {
        return checkTemplateNameUseCase.checkTemplateName(templateName)
    }

    override suspend fun editTemplateName(name: String) {
        val templateId = editTemplateInitialParamsEntity.id
        // The name goes to the repository as given; checking it is left to validateTemplateName.
        repository.editTemplate(templateId, name)
    }

    override suspend fun saveTemplateName() {
        refreshTemplatesUseCase.refreshTemplates()
    }

    override suspend fun observeEditTemplateName() {
        refreshWidgetUseCase.refreshWidget()
    }
}
