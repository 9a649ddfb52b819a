/*
 * Routes the fragment's callbacks by index. Index 0 takes the tab list and builds the pager, and 1
 * shows the error state for a Throwable. 2 sends ScreenEvent.secondary and any other index sends
 * ScreenEvent.primary, both from a clicked View.
 */
package eldadex.tabs

import android.view.View
import app.amountinput.TabPagerAdapter
import app.strategy.tabs.ScreenEvent
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment

// `index` selects which of the fragment's callbacks this instance performs.
internal class StrategyTabsCallback(
    private val fragment: StrategyTabsFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val tabs = p1 as List<StrategyTab>

                with(fragment.getScreenTemplate()) {
                    // The adapter is built only when none exists yet. Later tab lists skip the
                    // adapter and tab setup and only call showContent, so the pager keeps the
                    // first list's fragments.
                    if (viewPagerAdapter == null) {
                        viewPagerAdapter = TabPagerAdapter(
                            fragment.childFragmentManager,
                            fragment.viewLifecycleOwner.lifecycle,
                            tabs.map(fragment::createTabsAdapter)
                        )

                        // The title lambda (index 0) and the selection lambda (index 1) share the
                        // adapter's tabs list, so tab positions line up with pager pages.
                        setupTabs(
                            StrategyTabLambda(fragment, tabs, 0),
                            StrategyTabLambda(fragment, tabs, 1)
                        )
                    }

                    showContent()
                }
            }
            1 -> {
                val e = p1 as Throwable

                fragment.getScreenTemplate().showError()
            }
            2 -> {
                val view = p1 as View

                fragment.getViewModel2().r(ScreenEvent.secondary)
            }
            else -> {
                val view = p1 as View

                fragment.getViewModel2().r(ScreenEvent.primary)
            }
        }
    }
}
