/*
 * A comment event that carries the comment text as a string.
 */
package feedback

import ru.telvoro.feedback.presentation.event.CommentEvent

internal data class OnCommentChange(val text: String) : CommentEvent
