package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BrisaFenChangeEvent : CoreViewEvent {
    data object BackClick : BrisaFenChangeEvent
    /**
     * Input carries the same type as BrisaFenChangeState.amount, while NextClick carries
     * plain text.
     */
    data class Input(val text: TextFieldValue) : BrisaFenChangeEvent
    data class NextClick(val amount: String) : BrisaFenChangeEvent
}
