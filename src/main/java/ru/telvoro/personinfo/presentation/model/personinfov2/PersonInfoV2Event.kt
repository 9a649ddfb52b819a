/*
 * Defines the closed set of user actions the person info screen can report as CoreViewEvent
 * values; object cases carry no data, while class cases carry the card or field type that was
 * tapped.
 */
package ru.telvoro.personinfo.presentation.model.personinfov2

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PersonInfoV2Event : CoreViewEvent {

    data object CloseClicked : PersonInfoV2Event

    data object PrimaryButtonClick : PersonInfoV2Event

    data class EditCardClick(val cardType: CardModel.CardType) : PersonInfoV2Event

    data class EditFieldClick(val fieldType: CardModel.FieldModel.FieldType) : PersonInfoV2Event

    data class CardSuggestClick(val cardType: CardModel.CardType) : PersonInfoV2Event

    /**
     * These three events share the same FieldType, so the event class itself tells which card the
     * field belongs to.
     */
    data class EditIncomeSourceFieldClick(val fieldType: CardModel.FieldModel.FieldType) : PersonInfoV2Event

    data class EditAddressCardFieldClick(val fieldType: CardModel.FieldModel.FieldType) : PersonInfoV2Event

    data class EditOccupationCardFieldClick(val fieldType: CardModel.FieldModel.FieldType) : PersonInfoV2Event

    data object BackClicked : PersonInfoV2Event

    data object RecommendationTechnologiesClicked : PersonInfoV2Event

    data object PrivacyClicked : PersonInfoV2Event
}
