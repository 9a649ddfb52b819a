/*
 * Declares the closed set of events a meeting-details editing screen reports through
 * CoreViewEvent. Because the interface is sealed, a when over it can cover every case without an
 * else branch.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.DropdownVariantModel

sealed interface ChangeMeetingDetailsEvent : CoreViewEvent {

    /**
     * Each click event carries only a String id, so the receiver must resolve the id to its field.
     */
    data class OnDateClicked(val id: String) : ChangeMeetingDetailsEvent

    data class OnTimeClicked(val id: String) : ChangeMeetingDetailsEvent

    data class OnVariantClicked(val variant: DropdownVariantModel) : ChangeMeetingDetailsEvent

    data class InputFieldClicked(val id: String) : ChangeMeetingDetailsEvent

    /**
     * TextFieldValue carries the text together with selection and composition state, not just the
     * string.
     */
    data class InputValueChanged(val input: TextFieldValue) : ChangeMeetingDetailsEvent

    /**
     * Events without a payload are data objects, so each is a single equal instance.
     */
    data object InputWasCleared : ChangeMeetingDetailsEvent

    data object FieldEditingFinished : ChangeMeetingDetailsEvent

    data object GoToChat : ChangeMeetingDetailsEvent

    data object OnBackBtnClicked : ChangeMeetingDetailsEvent

    data object ProceedBtnClicked : ChangeMeetingDetailsEvent

    data object RefreshContent : ChangeMeetingDetailsEvent

    data object TryAgainLaterBtnClicked : ChangeMeetingDetailsEvent

    data object CancelMeetingBtnClicked : ChangeMeetingDetailsEvent

    data object CallMeIfEarlierMeetingAvailable : ChangeMeetingDetailsEvent

    data object DialogDismissed : ChangeMeetingDetailsEvent
}
