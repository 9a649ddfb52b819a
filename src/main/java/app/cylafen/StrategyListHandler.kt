/*
 * A one-argument callback that casts its untyped argument according to the case index fixed at
 * construction. Case 0 treats the argument as a strategy and sends an item-click event to the view
 * model. Case 1 treats it as a list and either shows it in the recycler view or falls back to the
 * fragment's empty state.
 */
package app.cylafen

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity
import ru.telvoro.dordelia.presentation.ui.strategy.StrategyListFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import dordelia.strategy.StrategyItemClickEvent

internal class StrategyListHandler(
    private val fragment: StrategyListFragment,
    private val caseIndex: Int
) : Function1<kotlin.Any, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any) {
        when (caseIndex) {
            0 -> {
                val strategy = p1 as StrategyPartialEntity
                fragment.viewModel.handleViewEvent(StrategyItemClickEvent(strategy))
            }

            1 -> {
                val items = p1 as List<*>
                if (items.isNotEmpty()) {
                    with(fragment.binding())
                    {
                        spinnerContainer.hide()
                        emptyView.hide()
                        recyclerView.show()
                        (fragment.binding().recyclerView.adapter as CompositeAdapter).setItems(items)
                    }
                } else {
                    fragment.showEmptyState()
                }
            }

            else -> {
                // Other indexes ignore the argument and always show the empty state.
                fragment.showEmptyState()
            }
        }
    }
}
