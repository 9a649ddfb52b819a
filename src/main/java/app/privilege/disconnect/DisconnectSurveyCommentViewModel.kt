/*
 * Edits the free-text comment for one survey option: the initial state holds the given title and
 * the option title the interactor returns for optionId, and each text change replaces the comment
 * in state. Done saves the current comment under optionId before returning to privileges, while
 * Back returns without saving.
 */
package app.privilege.disconnect

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewState
import ru.telvoro.privilege.presentation.navigation.Router

class DisconnectSurveyCommentViewModel
internal constructor(
    private val router: Router,
    private val interactor: DisconnectInteractor,
    title: String,
    private val optionId: Int
) : BaseViewModel<DisconnectSurveyCommentViewState, CoreViewEvent>(
    DisconnectSurveyCommentViewState(title, interactor.getOptionTitle(optionId))
) {

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // DisconnectSurveyCommentViewEvent.
        handleViewEvent(event as DisconnectSurveyCommentViewEvent)
    }

    internal fun handleViewEvent(viewEvent: DisconnectSurveyCommentViewEvent) {
        when (viewEvent) {
            DisconnectSurveyCommentViewEvent.BackClick -> router.openPrivileges()
            is DisconnectSurveyCommentViewEvent.CommentChange ->
                updateState { copy(comment = viewEvent.text) }

            DisconnectSurveyCommentViewEvent.DoneClick -> {
                // The comment is read at click time, so the text from the last CommentChange
                // before Done is what gets saved.
                val comment = getStateData().comment

                interactor.saveOption(optionId, comment)
                router.openPrivileges()
            }
        }
    }
}
