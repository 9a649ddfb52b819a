/*
 * Models the cancel-meeting screen as either free-text input or a list of suggested reasons with
 * input that can be turned on or off.
 */
package ru.telvoro.talsara.presentation.model.state

import collections.StableList
import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel

/**
 * Each subclass passes its own input to the base, so ownReasonInput can be read without checking
 * which variant is active.
 */
sealed class CancelMeetingState(val ownReasonInput: TextFieldValue) : CoreViewState {

    data class OwnReason(val input: TextFieldValue) :
        CancelMeetingState(input)

    data class SuggestedReasons(
        val reasons: StableList<CancelMeetingReasonModel>,
        val isInputEnabled: Boolean,
        val input: TextFieldValue,
    ) : CancelMeetingState(input)
}
