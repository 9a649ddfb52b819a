/*
 * Puts a reordered template list into the visible state first, then persists the same list through
 * the repository.
 */
package templates.widget.viewmodel

import ru.telvoro.norvitro.presentation.model.TemplateModel

internal class LoadTemplatesLambda(
    private val viewModel: TemplatesViewModel,
    private val templates: List<TemplateModel>,
) {

    suspend fun invoke() {
        viewModel.updateState { copy(templates = this@LoadTemplatesLambda.templates) }
        viewModel.repository.saveTemplates(templates)
    }
}
