/*
 * Drives a comment input screen with a 40-character limit. It shows how many characters remain,
 * checks each typed text through the save-comment use case, and saves and closes on the save
 * button. The counter and error texts come from string resources, so only their numbers are worked
 * out here. The initial-comment event only fills the field when that comment passes the same
 * check.
 */
package app.amountinput.flow

import app.comment.CommentUseCaseImpl
import torretec.R
import ru.telvoro.torretec.domain.interactor.comment.SaveCommentUseCase
import ru.telvoro.torretec.presentation.model.comment.CommentViewEvent
import ru.telvoro.torretec.presentation.model.comment.CommentViewState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Serves both as the total shown in the counter and as the base the remaining count is subtracted
 * from.
 */
private const val MAX_COMMENT_LENGTH = 40

class CommentViewModel(
    interactor: CommentUseCaseImpl,
    private val resourceManager: ResourceManager
) : BaseViewModel<CommentViewState, CommentViewEvent>() {

    /**
     * The concrete implementation is received but kept only as the SaveCommentUseCase interface,
     * so this class uses just its save and validate methods.
     */
    private val interactor: SaveCommentUseCase = interactor

    init {
        // The initial state reports 40 of 40 characters left, with the add button hidden.
        updateState(
            CommentViewState.ShowCommentLeftCount(
                resourceManager.getFormattedString(
                    R.string.torretec_characters_left,
                    MAX_COMMENT_LENGTH,
                    MAX_COMMENT_LENGTH
                ),
                showAddCommentButton = false
            ))
    }

    override fun perform(viewEvent: CommentViewEvent) {
        when (viewEvent) {
            is CommentViewEvent.SaveCommentButtonClick -> {
                // The comment is saved as given, with no check in this branch, and the screen is
                // then told to close.
                interactor.saveComment(comment = viewEvent.comment)
                updateState(CommentViewState.CloseView)
            }
            is CommentViewEvent.OnCommentTyped -> {
                // An invalid comment replaces the counter with an error message rather than a
                // count.
                val isValidComment = interactor.validateComment(comment = viewEvent.comment)
                if (isValidComment)
                    // The remaining count is the limit minus the typed length; for example, 12
                    // typed characters leave 28 of 40, and the button is shown.
                    updateState(
                        CommentViewState.ShowCommentLeftCount(
                            resourceManager.getFormattedString(
                                R.string.torretec_characters_left,
                                MAX_COMMENT_LENGTH - viewEvent.comment.length,
                                MAX_COMMENT_LENGTH
                            ),
                            showAddCommentButton = isValidComment
                        ))
                else
                    updateState(
                        CommentViewState.ShowCommentError(
                            resourceManager.getString(R.string.torretec_characters_error)
                        ))
            }
            is CommentViewEvent.ShowInitialComment -> {
                val isValidComment = interactor.validateComment(comment = viewEvent.comment)
                // An invalid initial comment causes no state change, so whatever state was shown
                // before stays on screen.
                if (isValidComment)
                    updateState(
                        CommentViewState.ShowCommentState(
                            comment = viewEvent.comment,
                            showAddCommentButton = isValidComment
                        ))
            }
        }
    }
}
