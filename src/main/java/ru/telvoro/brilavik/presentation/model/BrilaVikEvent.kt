/*
 * Events the screen reports as BrilaVikEvent values: the objects carry no data, and the data
 * classes carry a new amount, purpose text, chosen transfer destination or sign-request envelope.
 */
package ru.telvoro.brilavik.presentation.model

import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult

sealed interface BrilaVikEvent : CoreViewEvent {

    data object RefreshBalance : BrilaVikEvent

    data object BackClick : BrilaVikEvent

    data object OpenContactBook : BrilaVikEvent

    /**
     * newAmount is nullable, matching the nullable amount kept in BrilaVikState.
     */
    data class AmountInputChange(
        val newAmount: BigDecimal?
    ) : BrilaVikEvent

    data class PurposeInputChange(
        val purpose: String
    ) : BrilaVikEvent

    data class ContinueClick(
        val transferDestination: BraviTroTransferDestinationResult
    ) : BrilaVikEvent

    data class OnCreateSignRequestResult(
        val envelope: String?
    ) : BrilaVikEvent

}
