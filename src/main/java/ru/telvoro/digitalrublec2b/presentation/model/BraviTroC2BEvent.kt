/*
 * Lists the events the view sends upward: two button clicks, two field edits, a balance refresh
 * request and the sign-request outcome.
 */
package ru.telvoro.digitalrublec2b.presentation.model

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BraviTroC2BEvent : CoreViewEvent {
    data object ContinueClick : BraviTroC2BEvent

    data object BackClick : BraviTroC2BEvent

    data class PurposeInputChange(
        val text: String,
    ) : BraviTroC2BEvent

    /**
     * newAmount may be null, so handlers must accept an event that carries no amount.
     */
    data class AmountInputChange(
        val newAmount: BigDecimal?,
    ) : BraviTroC2BEvent

    data object RefreshBraviTroBalanceEvent : BraviTroC2BEvent

    data class OnCreateSignRequestResult(val envelope: String?) : BraviTroC2BEvent
}
