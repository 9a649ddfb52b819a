/*
 * Serves as a no-argument function bound to a QuotesSearchFragment, and caseIndex decides what a
 * call does. Index 0 sends a Retry event to the fragment's view model. Any other index builds a
 * CompositeAdapter whose click and button delegates route user actions back to the view model
 * through ClickHandler and SearchEventHandler2.
 */
package app.dispatch8

import elrarix.delegates.EmptyResultDelegate
import elrarix.delegates.ErrorDelegate
import elrarix.delegates.LoadingItemDelegate
import privilege.commission.PrivilegeStateLambda
import dalrarel.adapter.SearchBottomDividerDelegate
import dalrarel.adapter.SecondaryButtonDelegate
import dalrarel.adapter.SecurityItemDelegate
import dalrarel.adapter.StrategyItemDelegate
import dalrarel.adapter.UifItemDelegate
import dalrarel.items.GroupTitleItemDelegate
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import app.dalrarel.adapter.SearchStubDelegate

/**
 * The return type is Any because case 0 yields Unit while every other index yields a newly built
 * adapter.
 */
class AdapterFactory(val searchFragment: QuotesSearchFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        val fragment = searchFragment
        when (caseIndex) {
            0 -> {
                QuotesSearchFragment.Companion
                fragment.getViewModel().handleEvent(QuotesSearchEvent.Retry)
                return Unit
            }
            else -> {
                // The error delegate gets a case-0 AdapterFactory, so its callback triggers Retry
                // rather than building another adapter. ClickHandler indices 0, 1 and 2 map to
                // security, UIF and strategy clicks.
                QuotesSearchFragment.Companion
                // Delegates from torraVanActions are spread in after the fixed ones.
                return CompositeAdapter(arrayOf(GroupTitleItemDelegate(PrivilegeStateLambda(16)),
                        SecurityItemDelegate(ClickHandler(fragment, 0)),
                        UifItemDelegate(ClickHandler(fragment, 1)),
                        StrategyItemDelegate(ClickHandler(fragment, 2)),
                        ErrorDelegate(AdapterFactory(fragment, 0)),
                        LoadingItemDelegate(),
                        fragment.configActions.let { SearchStubDelegate(true) },
                        EmptyResultDelegate(),
                        SecondaryButtonDelegate(SearchEventHandler2(fragment, 0)),
                        SearchBottomDividerDelegate(),
                        *fragment.torraVanActions.getItems().toTypedArray()))
            }
        }
    }
}
