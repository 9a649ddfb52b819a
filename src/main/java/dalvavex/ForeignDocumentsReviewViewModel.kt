/*
 * View model for a foreign documents review screen. perform casts each incoming event to
 * ForeignDocumentsReviewEvent. On ProceedClick, it asks the router to open the password screen and
 * then to hide progress.
 */
package dalvavex

import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewEvent
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ForeignDocumentsReviewViewModel(
    internal val router: Router,
    private val repository: ValnoViaRepository
) : BaseViewModel() {

    init {
        launchCoroutine {
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // An event of any other type makes this cast throw ClassCastException before the when is
        // reached.
        when (viewEvent as ForeignDocumentsReviewEvent) {
            is ForeignDocumentsReviewEvent.ProceedClick -> {
                router.openPasswordScreen()
                router.showProgress(false)
            }
        }
    }
}
