/*
 * Shows the no-results state for a search inside the chat and offers to repeat it across the whole
 * app. A centred column stacks an icon, a title, a hint and a button. The button passes the
 * current query, the captured Context and the onViewEvent callback to onSearchThrough. That
 * function reports that the chat search was cancelled. Then, only for a non-empty query, it
 * reports the global-search click and starts an ACTION_VIEW intent whose URI is the deep-link
 * prefix followed by the query.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import com.bumptech.glide.c_2
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import squircle.createColors
import squircle.createDefaultDimensionsAll
import texts.StyledText

/**
 * onViewEvent defaults to a no-op, so without a handler a non-empty query only fires the intent.
 */
@Composable
fun PlaceholderNoSearchResults(
    query: String,
    modifier: Modifier = Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
) {
    // The Context is read during composition because the button's onClick lambda runs outside
    // composition and cannot read LocalContext.current itself.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        c_2.r(
            imageRes = painterResource(id = ViennaIconIds.vienna_icon_heart_broken),
            dimensions = createDefaultDimensionsAll(),
            contentDescription = stringResource(R.string.content_description_no_search),
            colors = createColors(
                backgroundColor = ColorTokens.backgroundSecondary,
                iconColor = ColorTokens.textPrimary
            ),
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // The title uses the title style and the primary text color, with 16dp side padding.
        StyledText(
            text = stringResource(R.string.no_results_from_chat),
            textColor = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.title,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        )

        // The hint uses the caption style and the secondary color, and its 32dp side padding is
        // wider than the title's 16dp.
        StyledText(
            text = stringResource(R.string.try_with_other_words),
            textColor = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                horizontal = 32.dp,
                vertical = 8.dp
            ),
        )

        // With an empty query the button still cancels the chat search but opens nothing.
        ViennaButton(
            text = stringResource(R.string.search_through_app),
            appearance = TorleViaDefaults.appearance(),
            dimensions = TorleViaDefaults.dimensions(),
            onClick = {
                onSearchThrough(onViewEvent = onViewEvent, query = query, context = context)
            }
        )
    }
}

private const val GLOBAL_SEARCH_DEEPLINK = "ronline://global_search?query="

// Closes the chat search and, for a non-empty query, opens the app-wide search with it.
private fun onSearchThrough(
    onViewEvent: (MviView.ViewEvent) -> Unit,
    query: String,
    context: Context
) {
    // This is sent first and unconditionally, so the cancel event comes before the global-search
    // event and before any activity launch.
    onViewEvent(SearchInputViewEvent.OnCancelSearch)
    if (query.isNotEmpty()) {
        // The click is reported before startActivity is called, so listeners see the event ahead
        // of the launch.
        onViewEvent(SearchInputViewEvent.GlobalSearchButtonClicked)
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    GLOBAL_SEARCH_DEEPLINK
                        .plus(query)
                )
            )
        )
    }
}

/**
 * The dark preview passes a non-empty query and the light one an empty string. Both render the
 * same layout, because the query only matters when the button is clicked.
 */
@Preview
@Composable
private fun PreviewPlaceholderNoSearchResultsDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        PlaceholderNoSearchResults(query = "Любой запрос")
    }
}

@Preview
@Composable
private fun PreviewPlaceholderNoSearchResultsLight() {
    ChatWidgetPreview(isDarkTheme = false) {
        PlaceholderNoSearchResults(query = "")
    }
}
