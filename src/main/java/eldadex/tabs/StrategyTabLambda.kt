/*
 * Adapts a tab list to the untyped callbacks given to setupTabs. Index 0 maps a position to that
 * tab's title string. Any other index reports the tab at that position to the view model, wrapped
 * in StrategyTabsStateHolder.
 */
package eldadex.tabs

import app.strategy.tabs.StrategyTabsStateHolder
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment

internal class StrategyTabLambda(
    private val fragment: StrategyTabsFragment,
    private val tabs: List<StrategyTab>,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be an Int within the tabs range, or the cast or the list lookup
        // throws.
        val position = p1 as Int

        return when (index) {
            0 -> fragment.getString(tabs[position].titleRes)
            else -> {
                val tab = tabs[position]

                fragment.getViewModel2().r(StrategyTabsStateHolder(tab))
                Unit
            }
        }
    }
}
