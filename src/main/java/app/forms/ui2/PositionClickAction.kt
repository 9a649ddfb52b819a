/*
 * Sends a PositionEvent to the content fragment's view model for one of four click sources, with
 * the source fixed when the action is built.
 */
package app.forms.ui2

import app.util.y1_2
import android.view.View
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.ui.fragment.PositionContentFragment

class PositionClickAction(private val fragment: PositionContentFragment, private val sourceId: Int) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Any id but 0, 1 or 2 continues with the Step stored under "arg_step" in the fragment's
        // arguments. requireArguments throws IllegalStateException if there are no arguments, and
        // requireNotNull throws IllegalArgumentException if the step is absent.
        when (sourceId) {
            CLICK_SOURCE_START_SEARCH -> fragment.viewModel.handleEvent(PositionEvent.PositionStartSearch)
            CLICK_SOURCE_START_DATE -> fragment.viewModel.handleEvent(PositionEvent.SelectStartDateEvent)
            CLICK_SOURCE_START_PHONE -> fragment.viewModel.handleEvent(PositionEvent.StartPhoneInputEvent)
            else -> fragment.viewModel.handleEvent(PositionEvent.ContinueEvent(requireNotNull(y1_2.g(fragment.requireArguments(), "arg_step", Step::class.java)) as Step))
        }
     }

    companion object {
        const val CLICK_SOURCE_START_DATE = 1
        const val CLICK_SOURCE_START_PHONE = 2
        const val CLICK_SOURCE_START_SEARCH = 0
    }
}
