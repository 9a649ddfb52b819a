/*
 * Closed set of user actions on the deal feedback screen, each passed on as a CoreViewEvent.
 */
package ru.telvoro.sybeza.presentation.model.dealfeedback

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DealFeedbackEvent : CoreViewEvent {
    data object SendEmailClick : DealFeedbackEvent()
    data class OnCommentChanged(
        val value: String
    ) : DealFeedbackEvent()
    data object BackClick : DealFeedbackEvent()
}
