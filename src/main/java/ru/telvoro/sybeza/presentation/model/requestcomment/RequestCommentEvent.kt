/*
 * User actions on the request comment screen: going back, editing text, and saving or removing the
 * comment.
 */
package ru.telvoro.sybeza.presentation.model.requestcomment

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RequestCommentEvent : CoreViewEvent {
    object BackClick : RequestCommentEvent()
    data class OnCommentChanged(val value: String) : RequestCommentEvent()
    object SaveComment : RequestCommentEvent()
    object RemoveComment : RequestCommentEvent()
}
