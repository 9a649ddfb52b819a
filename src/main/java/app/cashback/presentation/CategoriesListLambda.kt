/*
 * Renders the area under the search bar as either a centred empty-result message or a row of
 * suggestion chips. Which one appears depends on a flag the caller passes in; the chips always
 * come from viewState.
 */
package app.cashback.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cashbackresources.StringResources
import text.ViennaText as StyledText
import composeutils.textResource
import ru.telvoro.zallelix.presentation.ui.search.model.SearchViewEvent
import app.events8.SearchViewState
import suggestions.SuggestionChips
import theme.LocalViennaTypography

// Shows the empty-result message when nothing was found, otherwise the suggestions.
@Composable
internal fun CategoriesListLambda(
    isNothingFound: Boolean,
    viewState: SearchViewState,
    performVmEvent: (SearchViewEvent) -> Unit,
) {
    // The flag is a parameter rather than viewState.isNothingFound because AnimatedContent in
    // SearchViewContent passes in the state it is currently drawing. During the cross-fade, each
    // side then keeps its own content.
    if (isNothingFound) {
        StyledText(
            text = textResource(StringResources.zallelix_search_empty_message),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(top = 28.dp, bottom = 20.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
    } else {
        // Each chip tap is wrapped in SuggestionClicked and handed to performVmEvent. Nothing is
        // handled locally.
        SuggestionChips(viewState.suggestionChips) { suggestion ->
            performVmEvent(SearchViewEvent.SuggestionClicked(suggestion))
        }
    }
}
