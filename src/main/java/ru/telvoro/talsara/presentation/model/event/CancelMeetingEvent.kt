/*
 * View events for cancelling a meeting, where a reason is picked by integer id or typed freely.
 */
package ru.telvoro.talsara.presentation.model.event

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CancelMeetingEvent : CoreViewEvent {
    data class ReasonClicked(val id: Int) : CancelMeetingEvent
    data object ProceedWithCancellingClicked : CancelMeetingEvent
    /**
     * TextFieldValue keeps the cursor selection along with the text.
     */
    data class OwnReasonInputChanged(val input: TextFieldValue) : CancelMeetingEvent
    data object OwnReasonInputCleared : CancelMeetingEvent
    data object OnBackBtnClicked : CancelMeetingEvent
}
