/*
 * Defines the actions of an amount entry screen as CoreViewEvent objects.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.core.mvvm.CoreViewEvent
import androidx.compose.ui.text.input.TextFieldValue

sealed interface BrisaFenEvent : CoreViewEvent {
    /**
     * Carries the amount as a plain String, while Input carries a TextFieldValue.
     */
    data class NextClick(val amount: String) : BrisaFenEvent

    data object BackClick : BrisaFenEvent

    data class Input(val text: TextFieldValue) : BrisaFenEvent
}
