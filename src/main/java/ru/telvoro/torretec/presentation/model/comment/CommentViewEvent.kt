/*
 * Lists the comment screen's inputs, each carrying comment text: the comment shown at start, text
 * as it is typed, and text submitted with the save button.
 */
package ru.telvoro.torretec.presentation.model.comment

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CommentViewEvent : CoreViewEvent {
    data class ShowInitialComment(val comment: String) : CommentViewEvent()
    data class OnCommentTyped(val comment: String) : CommentViewEvent()
    data class SaveCommentButtonClick(val comment: String) : CommentViewEvent()
}
