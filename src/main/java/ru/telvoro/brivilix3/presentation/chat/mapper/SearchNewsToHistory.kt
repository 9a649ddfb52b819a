/*
 * Maps search feature news into history store intents, so that search results and the end of a
 * search reach the chat history. It is annotated for the session scope, unlike the screen-scoped
 * view mappers.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore

@StabilityInferred(parameters = 0)
@SessionScope
class SearchNewsToHistory @Inject constructor() : (FeatureNews) -> HistoryStore.Intent? {
    override fun invoke(output: FeatureNews): HistoryStore.Intent? {
        // The requested message and its result set go over together in LoadSearchResult; a reset
        // maps to CancelSearchHighlight and a cancel to CancelSearchMode, while other news returns
        // null.
        return when (output) {
            is FeatureNews.Search.ResultRequested -> HistoryStore.Intent.LoadSearchResult(
                message = output.message,
                results = output.results
            )

            is FeatureNews.Search.SearchReset -> HistoryStore.Intent.CancelSearchHighlight

            is FeatureNews.Search.SearchCanceled -> HistoryStore.Intent.CancelSearchMode

            else -> null
        }
    }
}
