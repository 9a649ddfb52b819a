/*
 * Adapts an edit-template fragment's view model to a plain String callback, so one class can serve
 * as either the save hook or the name-edit hook.
 */
package app.templates.ui

import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateEvent
import ru.telvoro.valvorio.presentation.ui.fragment.EditTemplateFragment

// eventType 0 sends SaveTemplateClicked, any other value sends TemplateNameChanged
class EditTemplateTitleListener(
    private val fragment: EditTemplateFragment,
    private val eventType: Int,
) : (String) -> Unit {
    override fun invoke(title: String) {
        if (eventType == 0) {
            fragment.viewModel
                .handleEvent(EditTemplateEvent.SaveTemplateClicked(title))
        } else {
            fragment.viewModel
                .handleEvent(EditTemplateEvent.TemplateNameChanged(title))
        }
    }
}
