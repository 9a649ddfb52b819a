/*
 * Turns a click callback's argument list into an interval or time window click event for the
 * fragment's view model.
 */
package synonia.wiring

import ru.telvoro.synonia.presentation.model.IntervalsEvent
import ru.telvoro.synonia.presentation.ui.fragment.IntervalsFragment

class IntervalsClickHandler(private val fragment: IntervalsFragment, private val kind: Int) : (List<Any?>) -> Unit {

    override fun invoke(positions: List<Any?>) {
        val fragment = fragment
        when (kind) {
            // Kind 0 sends IntervalClickEvent and any other kind sends TimeWindowClickEvent; the
            // first argument must be a Number, truncated by toInt, so 2.7 becomes 2.
            0 -> fragment.viewModel.handleEvent(IntervalsEvent.IntervalClickEvent((positions.first() as Number).toInt()))
            else -> fragment.viewModel.handleEvent(IntervalsEvent.TimeWindowClickEvent((positions.first() as Number).toInt()))
        }
    }

}
