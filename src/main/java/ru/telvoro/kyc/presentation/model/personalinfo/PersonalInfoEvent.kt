/*
 * Sealed set of user actions on the personal info screen, sent as CoreViewEvent values, so an
 * exhaustive when must cover each one.
 */
package ru.telvoro.kyc.presentation.model.personalinfo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PersonalInfoEvent : CoreViewEvent {
    data object PrimaryButtonClick : PersonalInfoEvent
    data object SecondaryButtonClick : PersonalInfoEvent
    data object BackClick : PersonalInfoEvent
    data object CloseClick : PersonalInfoEvent
    /**
     * Names the tapped card by its CardType, the same type each CardModel carries.
     */
    data class EditCardClick(val cardType: PersonalInfoModel.CardModel.CardType) : PersonalInfoEvent
    data object ExitConfirmBottomPrimaryButtonClick : PersonalInfoEvent
    data object ExitConfirmBottomSecondaryButtonClick : PersonalInfoEvent
}
