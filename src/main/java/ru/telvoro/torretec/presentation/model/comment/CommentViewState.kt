/*
 * Models what a comment screen can render: closing the view, a comment, a remaining-count text, or
 * an error text.
 */
package ru.telvoro.torretec.presentation.model.comment

import ru.telvoro.core.mvvm.CoreViewState

sealed class CommentViewState : CoreViewState {
    object CloseView : CommentViewState()
    /**
     * Both this state and ShowCommentLeftCount also say whether the add-comment button is visible.
     */
    data class ShowCommentState(
        val comment: String,
        val showAddCommentButton: Boolean
    ) : CommentViewState()
    data class ShowCommentLeftCount(
        val text: String,
        val showAddCommentButton: Boolean
    ) : CommentViewState()
    data class ShowCommentError(
        val text:String
    ) : CommentViewState()
}
