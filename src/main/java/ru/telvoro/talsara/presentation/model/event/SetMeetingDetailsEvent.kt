/*
 * Declares the closed set of view events for the meeting-details form as one sealed CoreViewEvent
 * type, so a handler's when over it can be exhaustive; actions without data are data objects.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SetMeetingDetailsEvent : CoreViewEvent {

    /**
     * The id names which field was clicked, and the date and time clicks below use the same String
     * id scheme.
     */
    data class InputFieldClicked(val id: String) : SetMeetingDetailsEvent

    data class OnDateClicked(val id: String) : SetMeetingDetailsEvent

    data class OnTimeClicked(val id: String) : SetMeetingDetailsEvent

    /**
     * Sends the whole TextFieldValue rather than a String, so cursor, selection and composition
     * state reach the handler along with the text.
     */
    data class CommentInputValueChanged(val input: TextFieldValue) : SetMeetingDetailsEvent

    data object CommentFieldEditingFinished : SetMeetingDetailsEvent

    data object InputWasCleared : SetMeetingDetailsEvent

    data object OnBackPressed : SetMeetingDetailsEvent

    data object CallMeIfEarlierMeetingAvailable : SetMeetingDetailsEvent

    data object DialogDismissed : SetMeetingDetailsEvent

    data object ProceedBtnClicked : SetMeetingDetailsEvent
}
