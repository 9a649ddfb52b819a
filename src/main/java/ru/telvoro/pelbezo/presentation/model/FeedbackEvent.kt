/*
 * Defines the closed set of actions a feedback screen can emit as core view events.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FeedbackEvent : CoreViewEvent {
    data object BackClick : FeedbackEvent

    data object SendFeedback : FeedbackEvent

    /**
     * Identifies the clicked chip by a plain string rather than by its model.
     */
    data class ChipClick(val chip: String) : FeedbackEvent

    data class CommentClick(val title: String) : FeedbackEvent
}
