/*
 * Keeps the latest saved comment, trimmed, in a shared flow that replays one value, and exposes
 * that flow read-only. Validation is separate and matches untrimmed text against the pattern on
 * CommentValidator's companion.
 */
package app.comment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.torretec.domain.interactor.comment.GetCommentUseCase
import ru.telvoro.torretec.domain.interactor.comment.SaveCommentUseCase

class CommentUseCaseImpl(
    private val validator: CommentValidator
) : SaveCommentUseCase, GetCommentUseCase {

    /**
     * Because replay is 1, each new collector of getCommentState first receives the most recently
     * saved comment.
     */
    private val commentState = MutableSharedFlow<String>(replay = 1)
    private val commentFlow = commentState.asSharedFlow()

    /**
     * Returns tryEmit's Boolean result, so callers learn whether the trimmed comment was accepted.
     */
    override fun saveComment(comment: String) = commentState.tryEmit(comment.trim())

    override fun validateComment(comment: String) = CommentValidator.pattern.matches(comment)

    override fun getCommentState(): SharedFlow<String> {
        return commentFlow
    }

}
