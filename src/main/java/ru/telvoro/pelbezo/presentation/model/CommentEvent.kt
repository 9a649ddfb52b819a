/*
 * User events for the comment screen: back, done, and text changes carrying the new text.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CommentEvent: CoreViewEvent {
    data object OnBackClick: CommentEvent
    data class OnCommentChange(val text: String): CommentEvent
    data object OnDoneClick: CommentEvent
}
