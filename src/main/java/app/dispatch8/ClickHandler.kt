/*
 * Turns a list-item click, given as the item and its position, into a QuotesSearchEvent handled by
 * the fragment's view model. caseIndex picks the event: 0 for securities, 1 for UIFs and any other
 * value for strategies.
 */
package app.dispatch8

import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.dalrarel.domain.entity.security.UifEntity
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment

class ClickHandler(val searchFragment: QuotesSearchFragment, val caseIndex: Int) : (Any, Any) -> Unit {
    /**
     * Both arguments arrive untyped, so a mismatched item type, or an index that is not a boxed
     * Int, throws ClassCastException before any event is sent.
     */
    override fun invoke(item: Any, index: Any) {
        val fragment = searchFragment
        when (caseIndex) {
            0 -> {
                QuotesSearchFragment.Companion
                fragment.getViewModel().handleEvent(QuotesSearchEvent.ClickOnSecurity(item as SecurityEntity, index as Int))
            }
            1 -> {
                QuotesSearchFragment.Companion
                fragment.getViewModel().handleEvent(QuotesSearchEvent.ClickOnUif(item as UifEntity, index as Int))
            }
            else -> {
                QuotesSearchFragment.Companion
                fragment.getViewModel().handleEvent(QuotesSearchEvent.ClickOnStrategyTm(item as StrategyTmEntity, index as Int))
            }
        }
    }
}
