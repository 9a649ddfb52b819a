/*
 * Holds a two-section form state: personal and passport field lists, one shared editor model,
 * three display flags and the active FormType.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel

@Immutable
data class PersonalDataFormState(
    val personalFields: StableList<FormFieldContentModel>,
    val passportFields: StableList<FormFieldContentModel>,
    val fieldEditorModel: FormEditorModel,
    val isPassportHelperTextVisible: Boolean,
    val isSaveBtnLoaderActive: Boolean,
    val isFieldEditorDisplayed: Boolean,
    val formType: FormType,
) : CoreViewState {
    enum class FormType { PERSONAL, PASSPORT, NONE }
}
