/*
 * Closed set of user actions on a bank card form, delivered as core view events split between
 * credit and debit sections, field editing, saving and navigation.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton
import ru.telvoro.lansaria.presentation.model.FormFieldModel

sealed interface BankCardFormEvent : CoreViewEvent {
    data class CreditInputFieldClicked(val field: FormFieldModel) : BankCardFormEvent
    data class CreditInputSwitcherChecked(val isChecked: Boolean) : BankCardFormEvent
    /**
     * The debit card is identified only by its string id, not by a model object.
     */
    data class DebitCardCheckedChanged(val id: String) : BankCardFormEvent
    data class DebitInputFieldClicked(val field: FormFieldModel) : BankCardFormEvent
    /**
     * Pairs the pressed editor navigation button with the field that was being edited when it was
     * pressed.
     */
    data class FieldEditorNavigationBtnClicked(
        val btnClicked: FieldEditorNavigationButton,
        val currentField: FormFieldModel
    ) : BankCardFormEvent
    /**
     * Carries the editor's text as a whole string rather than a single change.
     */
    data class FieldEditorTextChanged(val text: String) : BankCardFormEvent

    /**
     * Actions with no payload are singleton objects, so every occurrence is the same instance.
     */
    object SaveFormBtnClicked : BankCardFormEvent
    object EditorScreenDismissed : BankCardFormEvent
    object ToolbarNavBtnClicked : BankCardFormEvent
    object OnBackPressed : BankCardFormEvent
    object TryAgainErrorScreenBtnClicked : BankCardFormEvent
}
