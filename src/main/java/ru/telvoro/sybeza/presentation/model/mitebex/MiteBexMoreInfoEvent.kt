/*
 * Defines the sealed set of user actions the more-info screen sends as CoreViewEvent values;
 * actions without data are singleton objects, and field-level actions carry the string fieldId
 * they target.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MiteBexMoreInfoEvent : CoreViewEvent {

    object ContinueClick : MiteBexMoreInfoEvent
    object OnBackPressed : MiteBexMoreInfoEvent
    object OnExitPressed : MiteBexMoreInfoEvent

    data class TextChanged(val fieldId: String, val value: String) : MiteBexMoreInfoEvent
    data class Validate(val fieldId: String) : MiteBexMoreInfoEvent
    data class ClearError(val fieldId: String) : MiteBexMoreInfoEvent
    data class OpenAddressSearchScreen(val isLegalAddress: Boolean) : MiteBexMoreInfoEvent
    /**
     * Carries the id of the chip group together with the chip model chosen in it.
     */
    data class OnChipChanged(val chipsId: String, val selectedChip: MiteBexItemModel.Chips.ChipModel) : MiteBexMoreInfoEvent
}
