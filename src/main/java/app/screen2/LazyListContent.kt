/*
 * Fills a LazyColumn with an optional pull-to-refresh title row followed by one row per item. The
 * class is itself a (LazyListScope) -> Unit, so one instance can be handed straight to LazyColumn
 * as its content and remembered as a single value.
 */
package app.screen2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import pullrefresh.PullToRefreshTitle

internal class LazyListContent<T>(
    private val titleText: AnnotatedString?,
    private val showHint: Boolean?,
    private val items: List<T>,
    private val subtitleText: AnnotatedString?,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val itemBuilder: (Int, T) -> Any,
    private val headerContent: @Composable LazyItemScope.(Int, T) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The title row is shown only when a title is set and the flag is explicitly true.
        if (titleText != null && showHint == true) {
            scope.item {
                PullToRefreshTitle(
                    titleText = titleText,
                    subtitleText = subtitleText,
                    textColor = textColor,
                    textStyle = textStyle,
                )
            }
        }
        // Each key comes from itemBuilder(index, item); keys must be unique within the list,
        // because LazyColumn rejects duplicate keys.
        scope.itemsIndexed(
            items = items,
            key = { index, item -> itemBuilder(index, item) },
        ) { index, item ->
            headerContent(index, item)
        }
    }
}
