/*
 * Lists the events a card-block view model can receive as CoreViewEvent values; the two object
 * events carry no data, while the others carry setup data, a reason code or a phone number.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CardBlockEvent : CoreViewEvent {
    /**
     * Its fields match CardBlockEntryType.CardBlockScreen one for one.
     */
    data class InitEvent(
        val icdbId: Long,
        val isDigital: Boolean,
        val card: Card?,
        val statement: StatementEntity?
    ) : CardBlockEvent()
    object OnBlockClick : CardBlockEvent()
    object OnBackClick : CardBlockEvent()
    data class OnChangeReasonEvent(val reason: Int) : CardBlockEvent()
    data class OnPhoneChangeEvent(val number: String) : CardBlockEvent()
}
