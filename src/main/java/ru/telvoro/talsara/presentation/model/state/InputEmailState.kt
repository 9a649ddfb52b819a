/*
 * Immutable email-entry screen snapshot holding dropdown variants, an optional error string
 * resource, a loading flag, the edited text field value and an optional preset email.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import androidx.compose.ui.text.input.TextFieldValue

/**
 * currentInput keeps cursor selection and composition along with the text.
 */
internal data class InputEmailState(
    val emailVariants: StableList<DropdownEditorVariantModel>,
    @StringRes val errorTextResId: Int?,
    val isLoadingActive: Boolean,
    val currentInput: TextFieldValue,
    val predefinedEmail: String?,
) : CoreViewState
