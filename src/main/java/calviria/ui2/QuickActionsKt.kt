/*
 * Lays out the given quick actions in a wrapping Compose row, at most two per row, and hands each
 * action and the shared click callback to QuickActionItem.
 */
package calviria.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun QuickActions(quickActions: List<QuickAction>, onActionClick: (QuickAction) -> Unit) {
    val edgePadding = 24.dp
    val itemSpacing = 8.dp
    // The 24dp value pads both sides and the bottom but not the top. The 8dp gap applies within
    // and between rows, so five actions give rows of two, two and one.
    FlowRow(
        modifier = Modifier.padding(horizontal = edgePadding).padding(bottom = edgePadding),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        maxItemsInEachRow = 2,
    ) {
        quickActions.forEach { quickAction ->
            QuickActionItem(quickAction, onActionClick)
        }
    }
}
