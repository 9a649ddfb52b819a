/*
 * Holds add-template screen state, defaulting the title and button to add-template strings for the
 * shared SetupTemplateState contract.
 */
package ru.telvoro.valvorio.presentation.model.addtemplate

import app.templateres.TemplatesStringIds

data class AddTemplateState(
    override val isLoading: Boolean,
    override val isError: Boolean,
    override val errorText: String,
    override val titleResId: Int = TemplatesStringIds.templates_v2_add_template_title,
    override val doneButtonTitleResId: Int = TemplatesStringIds.templates_v2_add_template,
    override val initialTemplateName: String = "",
) : SetupTemplateState {

    object Initial {
        /**
         * Called as Initial(name), it gives a state with no loading, no error, empty error text
         * and the given prefilled name.
         */
        operator fun invoke(initialName: String = "") = AddTemplateState(
            isLoading = false,
            isError = false,
            errorText = "",
            initialTemplateName = initialName,
        )
    }
}
