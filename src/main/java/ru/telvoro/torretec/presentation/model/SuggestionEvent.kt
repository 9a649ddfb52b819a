/*
 * Models the suggestion screen's view events as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Every query edit carries the current text through a shared base class, and address
 * edits are split by the address part being changed.
 */
package ru.telvoro.torretec.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SuggestionEvent: CoreViewEvent {

    data object FocusLostEvent: SuggestionEvent()

    data object EmptySuggestionEvent: SuggestionEvent()

    /**
     * Generic over any Dadata subtype, so one event class serves every kind of suggestion.
     */
    data class SetSuggestionModelEvent<T : Dadata>(
        val dadataEntity: T
    ) :
        SuggestionEvent()

    data class SaveSuggestionEvent<T : Dadata>(
        val suggestModel: SuggestionModel<T>
    ) :
        SuggestionEvent()

    sealed class SuggestionQueryEditedEvent(val currentValue: String): SuggestionEvent() {
        class DefaultEditedEvent(currentValue: String): SuggestionQueryEditedEvent(currentValue)
        class FullSuggestEvent(currentValue: String): SuggestionQueryEditedEvent(currentValue)
        /**
         * The nested sealed level lets a handler catch all four address-part edits in one branch.
         */
        sealed class AddressUpdatingEvent(currentValue: String): SuggestionQueryEditedEvent(currentValue) {
            class RegionEdited(currentValue: String): AddressUpdatingEvent(currentValue)
            class AreaEdited(currentValue: String): AddressUpdatingEvent(currentValue)
            class SettlementEdited(currentValue: String): AddressUpdatingEvent(currentValue)
            class StreetEdited(currentValue: String): AddressUpdatingEvent(currentValue)
        }
    }
}
