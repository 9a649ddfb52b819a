/*
 * Converts search input view events into search store intents, with one rule of its own: typed
 * text starts a search only once it reaches a minimum length. Unlike the other view mappers it
 * takes only SearchInputViewEvent, and subtypes it does not list return null.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent

@StabilityInferred(parameters = 0)
@ScreenScope
class SearchViewEventToIntent @Inject constructor() : (SearchInputViewEvent) -> SearchStore.Intent? {

    override fun invoke(event: SearchInputViewEvent): SearchStore.Intent? {
        return when (event) {
            is SearchInputViewEvent.Scrolled -> SearchStore.Intent.OnScroll(
                position = event.position,
                total = event.total,
                threshold = event.threshold,
                dy = event.dy
            )

            is SearchInputViewEvent.OnActivateSearch -> SearchStore.Intent.ShowControls

            is SearchInputViewEvent.OnNextButtonPress -> SearchStore.Intent.ShowNext

            is SearchInputViewEvent.OnPrevButtonPress -> SearchStore.Intent.ShowPrev

            is SearchInputViewEvent.OnCancelSearch -> SearchStore.Intent.HideControls

            is SearchInputViewEvent.GlobalSearchButtonClicked -> SearchStore.Intent.HandleGlobalSearchButtonClick

            is SearchInputViewEvent.OnTextInput -> {
                // A query of MIN_QUERY_LENGTH or more characters, for example "ab", sends
                // PerformSearch with the whole query.
                if (event.query.length >= MIN_QUERY_LENGTH) {
                    SearchStore.Intent.PerformSearch(event.query)
                } else {
                    // Shorter input, such as "a" or nothing typed, yields ResetSearch instead of a
                    // search.
                    if (event.query.length < MIN_QUERY_LENGTH) SearchStore.Intent.ResetSearch
                    else null
                }
            }

            else -> null
        }
    }

    private companion object {

        /**
         * Minimum number of characters a query needs before a search is requested.
         */
        const val MIN_QUERY_LENGTH = 2
    }
}
