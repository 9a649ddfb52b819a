/*
 * Closed set of payload-free singleton events for action mode, each also a PremiumViewEvent.
 */
package ru.telvoro.brivilix3.presentation.premium.viewevent

sealed interface PremiumActionModeViewEvent : PremiumViewEvent {
    data object ActionModeCanceled : PremiumActionModeViewEvent
    data object CopyButtonClicked : PremiumActionModeViewEvent
    data object ReplyButtonClicked : PremiumActionModeViewEvent
}
