/*
 * A no-argument callback whose action is fixed by the case index passed in at construction: 0, 1
 * and 2 send Back, Retry and Close to the fragment's view model.
 */
package app.cylafen

import ru.telvoro.dordelia.presentation.ui.strategy.StrategyListFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import dordelia.strategy.StatelessViewEvent

internal class StrategyListActions(
    private val fragment: StrategyListFragment,
    private val caseIndex: Int
) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.handleViewEvent(StatelessViewEvent.Back)
            }

            1 -> {
                fragment.viewModel.handleViewEvent(StatelessViewEvent.Retry)
            }

            2 -> {
                fragment.viewModel.handleViewEvent(StatelessViewEvent.Close)
            }

            else -> {
                // Any other index shows the loading state instead, with the spinner visible and
                // both the empty view and the list hidden.
                with(fragment.binding()) {
                    spinnerContainer.show()
                    emptyView.hide()
                    recyclerView.hide()
                }
            }
        }
    }
}
