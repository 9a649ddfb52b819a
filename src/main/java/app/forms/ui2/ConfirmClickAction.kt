/*
 * Maps a click on the confirm screen to a ConfirmEvent sent to the fragment's view model, with the
 * event picked by the source id fixed at construction.
 */
package app.forms.ui2

import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment

class ConfirmClickAction(private val fragment: ConfirmFragment, private val sourceId: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Ids 2 and 3 share one event. Any id outside 0 to 3 is read as the switch toggle, whose
        // argument must be a Boolean, and it is sent only while fragment.ignoreSwitchChange is
        // true.
        when (sourceId) {
            CLICK_SOURCE_CONTINUE -> fragment.viewModel.handleEvent(ConfirmEvent.ContinueEvent)
            CLICK_SOURCE_CHANGE_PERSONAL_INFO_REINS,
            CLICK_SOURCE_CHANGE_PERSONAL_INFO_INSURER -> fragment.viewModel.handleEvent(ConfirmEvent.PersonalInfoEditClick)
            CLICK_SOURCE_FULL_COST_INFO -> fragment.viewModel.handleEvent(ConfirmEvent.OverallLoanCostInfoEvent)
            else -> if (fragment.ignoreSwitchChange) fragment.viewModel
                .handleEvent(ConfirmEvent.RightAssignmentCheckEvent(p1 as Boolean))
        }
    }

    companion object {
        const val CLICK_SOURCE_CONTINUE = 0
        const val CLICK_SOURCE_CHANGE_PERSONAL_INFO_REINS = 2
        const val CLICK_SOURCE_CHANGE_PERSONAL_INFO_INSURER = 3
        const val CLICK_SOURCE_FULL_COST_INFO = 1
    }
}
