/*
 * Holds edit-template screen state; the initial name must be passed in, and the button defaults to
 * the save string.
 */
package ru.telvoro.valvorio.presentation.model.edittemplate

import androidx.annotation.StringRes

import app.templateres.TemplatesStringIds

import ru.telvoro.valvorio.presentation.model.addtemplate.SetupTemplateState

data class EditTemplateState(
    override val isLoading: Boolean,
    override val isError: Boolean,
    override val errorText: String,
    override val initialTemplateName: String,
    override val doneButtonTitleResId: Int = TemplatesStringIds.templates_v2_save,
) : SetupTemplateState {

    /**
     * Keeps the interface default, so the title resource id is 0.
     */
    @get:StringRes
    override val titleResId: Int
        get() = super.titleResId

    object Initial {
        /**
         * Starts with an empty name, no loading and no error.
         */
        operator fun invoke() = EditTemplateState(
            isLoading = false,
            isError = false,
            errorText = "",
            initialTemplateName = "",
        )
    }
}
