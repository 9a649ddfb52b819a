/*
 * Defines the card order screen's user events: back, refresh, account and address clicks, flow
 * item clicks, and address input actions.
 */
package ru.telvoro.cardorder.presentation.model

import kotlinx.serialization.json.JsonElement
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardOrderEvent : CoreViewEvent {

    data object BackClick : CardOrderEvent

    data object Refresh : CardOrderEvent

    data class OnAccountItemClick(val account: ShortAccount) : CardOrderEvent

    data object OnAddressClick : CardOrderEvent

    /**
     * Carries the clicked item's screen actions; payload is optional JSON and defaults to null.
     */
    data class OnItemClick(
        val screenActions: List<CardOrderFlowEntity.ScreenAction>,
        val payload: JsonElement? = null) : CardOrderEvent

    /**
     * Address actions also extend CardOrderEvent, so one event handler receives them alongside the
     * others.
     */
    sealed interface AddressAction : CardOrderEvent {

        data class AddressInputChanged(val input: String) : AddressAction

        data class SelectSuggestion(val address: Dadata.Address) : AddressAction

        data class SelectPrediction(val prediction: AddressState.AddressPrediction) : AddressAction
    }
}
