/*
 * User events of the EldeRia screen: back, the main button, comment text changes and confirming an
 * empty comment.
 */
package ru.telvoro.dorlevan.presentation.model.elderia

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EldeRiaEvent : CoreViewEvent {

    data object BackClick : EldeRiaEvent

    data object ButtonClick : EldeRiaEvent

    data class CommentChange(val value: String) : EldeRiaEvent

    data object ConfirmEmptyCommentClick : EldeRiaEvent

}
