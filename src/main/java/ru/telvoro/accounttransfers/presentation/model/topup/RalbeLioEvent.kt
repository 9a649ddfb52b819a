/*
 * Defines the top-up events; only OnTopUpA2AForMe2Me carries data, the chosen BankEntity, and the
 * others are singleton objects.
 */
package ru.telvoro.accounttransfers.presentation.model.topup

import ru.telvoro.accounttransfers.domain.entity.BankEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RalbeLioEvent : CoreViewEvent {
    data object OnTopUpA2AClick : RalbeLioEvent
    data class OnTopUpA2AForMe2Me(val bank: BankEntity) : RalbeLioEvent
    data object OnTopUpC2CClick : RalbeLioEvent
    data object OnTopUpRbmClick : RalbeLioEvent
    data object OnTopUpMe2MeClick : RalbeLioEvent
}
