/*
 * Lists the user actions the email-input screen can send as CoreViewEvent subtypes, so a when over
 * them needs no else branch.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel

sealed interface InputEmailEvent : CoreViewEvent {

    data object BackButtonPressed: InputEmailEvent

    data object OnPredefinedEmailClick: InputEmailEvent

    data class CheckedDropDownEmailVariants(val checkedEmail: DropdownEditorVariantModel): InputEmailEvent

    data object OnClearClick : InputEmailEvent

    data object ContinueButtonPressed: InputEmailEvent

    /**
     * Carries the whole TextFieldValue, so the text, cursor selection and composition arrive
     * together.
     */
    data class EmailChanged(val email: TextFieldValue): InputEmailEvent
}
