/*
 * Click callback for OpinionAboutAppFragment that maps handlerId to one of three DialogViewEvents
 * and sends it to the fragment's view model.
 */
package rating.ui

import android.view.View
import ru.telvoro.brararel.presentation.ui.fragment.OpinionAboutAppFragment
import app.events2.DialogViewEvent

// handlerId selects which of the fragment's views this click handler serves
public class OpinionClickHandler(
    public val fragment: OpinionAboutAppFragment,
    public val handlerId: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (handlerId) {
            // Ids 0 and 1 share Second and ids 2 and 3 share First. Every other id, negatives
            // included, falls through to Third.
            0, 1 -> fragment.viewModel.onEvent(DialogViewEvent.Second)
            2, 3 -> fragment.viewModel.onEvent(DialogViewEvent.First)
            else -> fragment.viewModel.onEvent(DialogViewEvent.Third)
        }
    }
}
