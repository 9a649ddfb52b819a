/*
 * Keeps the text of one comment for a titled screen. At construction the state gets the passed
 * title and, as its comment, the repository's getSurveyId() value or an empty string when that is
 * null. Each text change replaces the comment, submit saves the current comment and then navigates
 * back, and back navigates without saving.
 */
package feedback.viewmodel

import app.feedback3.CommentState
import feedback.BackEvent
import feedback.CommentChangeEvent
import feedback.SubmitCommentEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.feedback.domain.repo.RefreshFeedbackRepository
import ru.telvoro.feedback.presentation.event.CommentEvent
import ru.telvoro.feedback.presentation.navigation.Router

class CommentViewModel(
    private val refreshRepository: RefreshFeedbackRepository,
    internal val router: Router,
    argTitle: String
) : BaseViewModel() {

    init {
        refreshRepository.getSurveyId().let { surveyId ->
            updateState(
                CommentState(
                    title = argTitle,
                    comment = surveyId.orEmpty()
                )
            )
        }
    }

    fun handleEvent(viewEvent: CommentEvent) {
        when (viewEvent) {
            is CommentChangeEvent -> {
                updateState(
                    stateUpdater = {
                        copy(comment = viewEvent.text)
                    }
                )
            }

            SubmitCommentEvent -> launchCoroutine {
                // The cast relies on init having set a CommentState; navigateBack runs only after
                // saveComment returns, so a throwing save skips it.
                refreshRepository.saveComment((stateData as CommentState).comment)
                router.navigateBack()
            }

            BackEvent -> router.navigateBack()
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as CommentEvent)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
