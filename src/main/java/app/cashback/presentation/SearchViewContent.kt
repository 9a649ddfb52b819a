/*
 * Lays out the search screen as a full-size column: a search bar, then an animated area that
 * switches between the empty message and suggestion chips, then a lazy list of category items. All
 * data comes in through one SearchViewState, and every user action leaves as a SearchViewEvent
 * through performVmEvent. The only state kept here is the remembered click lambdas.
 */
package app.cashback.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import categoryui.CategoryItem
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.zallelix.presentation.ui.search.model.SearchViewEvent
import cashback.search.SearchBar
import app.events8.SearchViewState

@Composable
internal fun SearchViewContent(
    viewState: SearchViewState,
    performVmEvent: (SearchViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().s().k(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar shows viewState.currentQuery. Typed text and clear taps are sent as events and
        // are not stored in this composable.
        SearchBar(
            currentQuery = viewState.currentQuery,
            onQueryChange = { query -> performVmEvent(SearchViewEvent.QueryChanged(query)) },
            onClearClick = { performVmEvent(SearchViewEvent.ClearClicked) },
        )

        // Keyed only on isNothingFound, so the fade runs when that flag flips. A change in the
        // chips with the flag unchanged recomposes without animating.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = viewState.isNothingFound,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Search state animation label",
        ) { isNothingFound ->
            CategoriesListLambda(
                isNothingFound = isNothingFound,
                viewState = viewState,
                performVmEvent = performVmEvent,
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Items are addressed by position over the whole content list. An entry that is not a
            // CategoryItemModel still takes an index but draws nothing, so the index passed to
            // CategoryItem counts those entries too.
            items(viewState.content.size) { index ->
                val item = viewState.content[index]
                if (item is CategoryItemModel) {
                    // Keying remember on performVmEvent and item hands CategoryItem the same click
                    // lambda across recompositions. A new item or a new handler builds a fresh
                    // one.
                    CategoryItem(
                        index = index,
                        categoryItemModel = item,
                        onCategoryItemClick = remember(performVmEvent, item) { { performVmEvent(SearchViewEvent.CategoryItemClicked(item)) } },
                    )
                }
            }
        }
    }
}
