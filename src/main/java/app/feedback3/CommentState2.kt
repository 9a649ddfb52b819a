/*
 * View state for a comment screen, holding its title and the comment text.
 */
package app.feedback3

import ru.telvoro.core.mvvm.CoreViewState

data class CommentState2(
    val title: String,
    val commentText: String,
) : CoreViewState {

    /**
     * Prints under the name CommentState, not the class name.
     */
    override fun toString(): String = "CommentState(title=$title, commentText=$commentText)"
}
