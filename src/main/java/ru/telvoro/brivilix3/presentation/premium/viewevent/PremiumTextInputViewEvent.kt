/*
 * Events the text input raises as premium view events: typing, sending, quoting a message or
 * cancelling the quote, clearing text and requesting a draft save.
 */
package ru.telvoro.brivilix3.presentation.premium.viewevent

import ru.telvoro.brivilix3.domain.model.MessageItem

sealed interface PremiumTextInputViewEvent : PremiumViewEvent {
    data class TextChanged(val text: String) : PremiumTextInputViewEvent
    data object SendClicked : PremiumTextInputViewEvent
    /**
     * Carries the whole quoted message item rather than only its id.
     */
    data class MessageQuoted(val message: MessageItem) : PremiumTextInputViewEvent
    data object QuoteCanceled : PremiumTextInputViewEvent
    data object TextCleared : PremiumTextInputViewEvent
    data object DraftSaveRequested : PremiumTextInputViewEvent
}
