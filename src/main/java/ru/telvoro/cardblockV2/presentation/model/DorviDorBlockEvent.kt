/*
 * Defines a closed set of event types for the card block flow, each usable wherever a
 * CoreViewEvent is expected. Singleton objects carry no payload, while data classes carry the Card
 * being handled plus step-specific values such as a nullable statement, a status string or an
 * amount string. Because the class is sealed, a when over it can be exhaustive.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DorviDorBlockEvent : CoreViewEvent {
    object Error : DorviDorBlockEvent()
    object Loading : DorviDorBlockEvent()
    object OnFinalWithAccountInit : DorviDorBlockEvent()
    object OnCloseConfirmInit : DorviDorBlockEvent()
    /**
     * The statement is nullable, so handlers of this event must also cope with a card that has no
     * statement.
     */
    data class InitEvent(
        val cardDetails: Card,
        val statement: StatementEntity?
    ) : DorviDorBlockEvent()

    data class InitialSetupCompleteEvent(
        val cardDetails: Card,
    ) : DorviDorBlockEvent()

    object BackClickedEvent : DorviDorBlockEvent()
    object SuccessBackClickedEvent : DorviDorBlockEvent()

    data class ContinueToLoseLimitsClickedEvent(
        val cardDetails: Card,
        val cardStatus: String
    ) : DorviDorBlockEvent()
    data class ConfirmProcessClickedEvent(
        val cardDetails: Card
    ) : DorviDorBlockEvent()

    /**
     * The amount is a plain String, so nothing here checks its format or range.
     */
    data class PayInterestClickedEvent(
        val cardDetails: Card,
        val amount: String
    ) : DorviDorBlockEvent()

    data class PayDebtClickedEvent(
        val cardDetails: Card,
        val amount: String
    ) : DorviDorBlockEvent()

    data class ActiveInstalmentsClickedEvent(
        val cardDetails: Card
    ) : DorviDorBlockEvent()

    object CcLoseLimitContinueClickedEvent : DorviDorBlockEvent()
    object CcLoseLimitSaveClickedEvent : DorviDorBlockEvent()

    data class ProceedClickEvent(
        val cardDetails: Card,
        val cardStatus: String
    ): DorviDorBlockEvent()

    object SaveAccountSuccessedClickedEvent : DorviDorBlockEvent()

}
