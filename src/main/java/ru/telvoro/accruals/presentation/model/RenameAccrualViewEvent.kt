/*
 * Rename events: each text edit passes the whole TextFieldValue, selection included, while the
 * save click carries no data.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RenameAccrualViewEvent : CoreViewEvent {

    data class InputValueChangeViewEvent(
        val textFieldValue: TextFieldValue
    ) : RenameAccrualViewEvent()

    data object SaveClickViewEvent : RenameAccrualViewEvent()
}
