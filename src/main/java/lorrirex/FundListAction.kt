/*
 * A no-argument callback tied to a FundListFragment; the kind fixed at construction selects what
 * invoke does. Kinds 0, 1 and 2 each pass a different FundListEvent to the fragment's view model.
 * Any other kind switches the screen to its loading state.
 */
package lorrirex

import fundlist.FundListEvent
import ru.telvoro.dordelia.presentation.ui.fund.FundListFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class FundListAction(
    private val fragment: FundListFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.onEvent(FundListEvent.thirdEvent)
            1 -> fragment.viewModel.onEvent(FundListEvent.fifthEvent)
            2 -> fragment.viewModel.onEvent(FundListEvent.firstEvent)
            else -> {
                // For example, kind 3 or -1 lands here: the progress container is shown and both
                // the empty view and the list are hidden, so only the spinner stays visible.
                val binding = fragment.binding
                binding.progressBarContainer.show()
                binding.emptyView.hide()
                binding.recyclerView.hide()
            }
        }
    }
}
