/*
 * Routes a one-argument callback into the search fragment. Case 0 forwards view events to the view
 * model, and any other index applies a suggestion string.
 */
package app.dispatch8

import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.core.mvvm.CoreViewEvent

class SearchEventHandler2(val searchFragment: QuotesSearchFragment, val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val fragment = searchFragment
        when (caseIndex) {
            0 -> {
                QuotesSearchFragment.Companion
                val event = value as CoreViewEvent
                // A CoreViewEvent of any other type is dropped without error.
                if (event is QuotesSearchEvent) fragment.viewModel.handleViewEvent(event)
            }
            else -> {
                QuotesSearchFragment.Companion
                fragment.applySuggestion(value as String)
            }
        }
    }
}
