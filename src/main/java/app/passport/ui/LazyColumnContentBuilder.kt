/*
 * Builds LazyColumn content as a function object that can be passed wherever a LazyListScope
 * lambda is expected. Invoking it always adds a sticky header made from headerContent and the
 * header colors. It then adds either a single FloatingBox item or the caller's items, never both.
 */
package app.passport.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

internal class LazyColumnContentBuilder(
    private val stickyHeader: (@Composable BoxScope.() -> Unit)?,
    private val itemsBuilder: LazyListScope.() -> Unit,
    private val headerBackground: Color,
    private val headerContentColor: Color,
    private val headerContent: @Composable ColumnScope.() -> Unit,
    private val contentPadding: PaddingValues,
    private val expandedState: MutableIntState,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // The sticky header slot always shows StickyHeaderContent; the stickyHeader property is
        // not used here but in the FloatingBox below.
        scope.stickyHeader {
            StickyHeaderContent(
                backgroundColor = headerBackground,
                textColor = headerContentColor,
                headerContent = headerContent,
            )
        }

        // A non-null stickyHeader replaces itemsBuilder entirely: it is wrapped in FloatingBox
        // with the content padding and the shared expandedState, and the caller's items are not
        // added.
        if (stickyHeader != null) {
            scope.item {
                FloatingBox(paddingValues = contentPadding, expandedState = expandedState, content = stickyHeader)
            }
        } else {
            itemsBuilder(scope)
        }
    }
}
