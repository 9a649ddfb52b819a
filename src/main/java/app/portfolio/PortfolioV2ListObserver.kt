/*
 * Observes the portfolio item list: it stops the refresh indicator, submits the items to the
 * recycler's CompositeAdapter, and calls n0(0) only when a filled list gets a new first item.
 */
package app.portfolio

import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.compositeadapter.CompositeAdapter

class PortfolioV2ListObserver(
    private val fragment: PortfolioV2Fragment,
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        fragment.viewBinding.refreshLayout.isRefreshing = false
        val currentItems = (fragment.viewBinding.recyclerView.adapter as CompositeAdapter).items
        // the list already had content and its first item has changed
        val firstItemChanged = currentItems.isNotEmpty() && items.firstOrNull() != currentItems.first()
        (fragment.viewBinding.recyclerView.adapter as CompositeAdapter).submitItems(items)
        // For example, [A, B] replaced by [C, B] calls n0(0), while a first load into an empty
        // list does not.
        if (firstItemChanged) {
            fragment.viewBinding.recyclerView.n0(0)
        }
    }
}
