/*
 * Edits a feedback comment. The state starts from the screen title and the repository's saved
 * text, and each text change copies the new text into the state. Done writes the current text to
 * the repository's temporary text and then navigates back. Back leaves without writing anything.
 */
package app.coroutine.dispatch

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pelbezo.domain.repo.FeedbackRepository
import ru.telvoro.pelbezo.presentation.model.CommentEvent
import ru.telvoro.pelbezo.presentation.model.CommentState
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Router

class CommentViewModel(
    private val refreshFeedbackRepository: FeedbackRepository,
    internal val router: Router,
    title: String,
    params: FeedbackParams
) : BaseViewModel<CommentState, CommentEvent>() {

    init {
        // A null saved text becomes an empty string, so the editor never starts with null.
        updateState(
            CommentState(
                title = title,
                commentText = refreshFeedbackRepository.getFeedbackText().orEmpty(),
                isPremium = params.entryPoint.isPremium
            )
        )
    }

    override fun perform(viewEvent: CommentEvent) {
        when (viewEvent) {
            is CommentEvent.OnCommentChange -> updateState {
                copy(commentText = viewEvent.text)
            }

            CommentEvent.OnBackClick -> router.goBack()
            CommentEvent.OnDoneClick -> launchCoroutine {
                // The repository write finishes before goBack runs, because both calls run in
                // order inside one coroutine.
                refreshFeedbackRepository.updateTempFeedbackText((stateData as CommentState).commentText)
                router.goBack()
            }
        }
    }
}
