/*
 * Callback object for WriteFeedbackFragment that turns one of two triggers into a ButtonViewEvent
 * for the fragment's view model. It reaches the fragment's viewModel and binding directly.
 */
package rating.ui

import app.events2.ButtonViewEvent
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment
import ru.telvoro.uiext.hide

// handlerId 0 handles a view click, any other value handles a send failure
public class FeedbackClickHandler(
    public val fragment: WriteFeedbackFragment,
    public val handlerId: Int
) : (Any) -> Unit {

    /**
     * The argument is ignored; only handlerId chooses the branch, and any non-zero id sends Third
     * and also hides the progress view.
     */
    override fun invoke(it: Any) {
        when (handlerId) {
            0 -> fragment.viewModel.onEvent(ButtonViewEvent.Second)
            else -> {
                fragment.viewModel.onEvent(ButtonViewEvent.Third)
                fragment.binding.progressView.hide()
            }
        }
    }
}
