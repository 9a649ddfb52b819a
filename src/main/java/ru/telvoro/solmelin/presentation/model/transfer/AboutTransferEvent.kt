/*
 * Defines the closed set of events the about-transfer screen emits as CoreViewEvent values:
 * singleton objects for clicks and initialisation, and classes that carry a chosen purpose, a
 * residency type or an edited field's text. Because the interface is sealed, a when over these
 * events can be checked for exhaustiveness.
 */
package ru.telvoro.solmelin.presentation.model.transfer

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType

sealed interface AboutTransferEvent : CoreViewEvent {

    object BackClick : AboutTransferEvent

    object OnAdditionalInfoClick : AboutTransferEvent

    object Init : AboutTransferEvent

    object OnCloseBottomSheetClick : AboutTransferEvent

    data class SelectedPurposeClick(
        val purpose: PurposeEntity
    ) : AboutTransferEvent

    object OnSelectPurposeClick : AboutTransferEvent

    object AboutTransferDoneClick : AboutTransferEvent

    /**
     * This is a plain class, unlike the data classes here, so it has no generated equals and two
     * instances holding the same type compare unequal.
     */
    class OnSenderResidencySelected(
        val type: SenderResidencyType
    ) : AboutTransferEvent

    data class IbanChanged(val iban: String): AboutTransferEvent

    data class SwiftChanged(val swift: String): AboutTransferEvent

    data class InfoForCurrencyControlChanged(val infoForCurrencyControl: String): AboutTransferEvent

    data class AdditionalPurposeInfoChanged(val additionalPurposeInfo: String): AboutTransferEvent
}
