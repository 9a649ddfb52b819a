/*
 * Builds the BoxScope content for a pull-to-refresh box: a full-size LazyColumn driven by the
 * caller's LazyListState and filled by a LazyListContent. The LazyListContent is remembered
 * against every input, so a new one is built only when some input changes. Lambdas for itemBuilder
 * or headerContent that are recreated on each recomposition will therefore produce a new instance
 * every time.
 */
package app.screen2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal fun <T> pullRefreshBoxContent(
    topPadding: Dp,
    refreshState: LazyListState,
    titleText: AnnotatedString?,
    showHint: Boolean?,
    subtitleText: AnnotatedString?,
    textColor: Color,
    textStyle: TextStyle,
    items: List<T>,
    itemBuilder: (Int, T) -> Any,
    headerContent: @Composable LazyItemScope.(Int, T) -> Unit,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = topPadding)
            .testTag("lazy_screen_template_list_tag"),
        state = refreshState,
        content = remember(titleText, showHint, subtitleText, textColor, textStyle, items, itemBuilder, headerContent) {
            // Items are compared by equals as a remember key, so a new list with the same elements
            // keeps the existing content object.
            LazyListContent(
                titleText = titleText,
                showHint = showHint,
                items = items,
                subtitleText = subtitleText,
                textColor = textColor,
                textStyle = textStyle,
                itemBuilder = itemBuilder,
                headerContent = headerContent,
            )
        },
    )
}
