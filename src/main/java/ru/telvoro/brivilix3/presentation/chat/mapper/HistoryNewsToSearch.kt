/*
 * Passes the history's show-search-loader flag to SearchStore as a WaitForResultLoad intent. Other
 * history news and all non-history news yield null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore

@SessionScope
@StabilityInferred(parameters = 0)
class HistoryNewsToSearch @Inject constructor() : ((FeatureNews) -> SearchStore.Intent?) {
    override fun invoke(output: FeatureNews): SearchStore.Intent? {
        if (output !is FeatureNews.History) return null
        return when (output) {
            is FeatureNews.History.ShowSearchLoader -> {
                // The show flag is forwarded as it is, so both true and false reach the store.
                SearchStore.Intent.WaitForResultLoad(output.show)
            }
            else -> null
        }
    }
}
