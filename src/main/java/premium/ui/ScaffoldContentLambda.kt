/*
 * Provides two column wrappers for scaffold content, both of which apply the scaffold's padding
 * values. ScaffoldContentLambda fills the available size, gives its content a ColumnScope, and
 * scrolls only on request. ScrollableScaffoldContent always scrolls and adds a fixed 8dp gap above
 * the content plus a bottom gap.
 */
package premium.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.thenIf
import theme.AppColors

@Composable
fun ScaffoldContentLambda(
    paddingValues: PaddingValues,
    scrollState: ScrollState?,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The background comes after padding, so it paints only the inner area. The region covered by
    // paddingValues shows whatever lies behind this column.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                // Scrolls only when a scroll state is given
                .thenIf(scrollState != null) { Modifier.verticalScroll(scrollState!!) }
                .background(AppColors.background),
        content = content,
    )
}

@Composable
fun ScrollableScaffoldContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    content: @Composable () -> Unit,
) {
    // Here the background comes before padding, so unlike ScaffoldContentLambda it also fills the
    // padded area. There is no fillMaxSize, so the column takes only the size its content needs
    // within the constraints.
    Column(
        modifier =
            Modifier
                .background(AppColors.screenBackground())
                .padding(paddingValues)
                .verticalScroll(scrollState),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // content has no ColumnScope receiver, so it cannot use weight or align, but its children
        // still stack vertically in this column.
        content()
        // Leaves room below the content for the navigation bar
        Spacer(
            modifier =
                Modifier.height(
                    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 24.dp,
                ),
        )
    }
}
