/*
 * Exposes comment features through CommentApi. observeComment forwards to the use case's comment
 * state, and createCommentFragment returns a new CommentFragment that carries the given text as an
 * argument.
 */
package app.api2

import androidx.core.os.bundleOf
import app.comment.CommentUseCaseImpl
import ru.telvoro.torretec.api.CommentApi
import ru.telvoro.torretec.domain.interactor.comment.GetCommentUseCase
import ru.telvoro.torretec.presentation.ui.fragment.CommentFragment

public class CommentApiImpl internal constructor(
    getCommentUseCase: CommentUseCaseImpl,
) : CommentApi {
    /**
     * Typed as GetCommentUseCase, so only that interface's members are reachable here.
     */
    private val commentUseCase: GetCommentUseCase = getCommentUseCase

    override fun observeComment() = commentUseCase.getCommentState()

    override fun createCommentFragment(comment: String?): CommentFragment =
        CommentFragment().apply {
            // A null comment is stored as a null value under the "comment" key.
            arguments = bundleOf("comment" to comment)
        }
}
