package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BrisaFenChangeEvent : CoreViewEvent {
    data object BackClick : BrisaFenChangeEvent
    /**
     * Input carries the same type as BrisaFenChangeState.amount, while NextClick carries
     * plain text.
     */
    data class Input(val text: w_2) : BrisaFenChangeEvent
    data class NextClick(val amount: String) : BrisaFenChangeEvent
}
