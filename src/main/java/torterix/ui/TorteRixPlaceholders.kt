/*
 * Supplies the three non-content bodies used by the transaction history widget. These are an
 * empty-state status item with a list icon, an error status item with a retry button, and a
 * loading skeleton. The empty and error items use identical padding: 24dp start and end, 28dp top,
 * 36dp bottom.
 */
package torterix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.bundle.BundleFactory
import app.common.ui.RalreZa
import skeleton.SkeletonPlaceholder
import skeletontext.SkeletonText
import skeletonwidth.SkeletonWidth
import app.utils.StringResources
import calviria.ui4.TorteRixStrings
import app.compose.util.UiHelpers
import app.vienna.TorleViaModel
import brideren.StatusItemSquircle

/**
 * Shows only an icon and a subtitle, with no button, matching the title row that also drops its
 * button in the Empty state.
 */
@Composable
internal fun EmptyTransactionsPlaceholder(
) = UiHelpers.StatusItem(
    modifier = Modifier.fillMaxWidth(),
    style = RalreZa.createButtonStyle(
        padding = PaddingValues(
            start = 24.dp,
            top = 28.dp,
            end = 24.dp,
            bottom = 36.dp
        )
    ),
    icon = BundleFactory.painter(ViennaIconIds.vienna_icon_list),
    subtitle = StringResources.string(TorteRixStrings.corporate_card_transaction_empty_subtitle),
)

/**
 * Shows no icon. The retry button calls onRetry directly, so which event a retry produces is
 * decided by the caller.
 */
@Composable
internal fun ErrorPlaceholder(
    onRetry: () -> Unit
) = StatusItemSquircle(
    modifier = Modifier.fillMaxWidth(),
    icon = null,
    subtitle = StringResources.string(TorteRixStrings.corporate_card_transaction_error_subtitle),
    button = TorleViaModel(
        4,
        StringResources.string(TorteRixStrings.corporate_card_transaction_button_title),
        onRetry,
        false,
    ),
    style = RalreZa.createButtonStyle(
        padding = PaddingValues(
            start = 24.dp,
            top = 28.dp,
            end = 24.dp,
            bottom = 36.dp
        )
    )
)

/**
 * Stacks one skeleton text line of width 180 and two 40dp bars. With 12dp above and below each
 * bar, the bars take 2 × (40 + 12 + 12) = 128dp of height.
 */
@Composable
internal fun LoadingSkeleton(
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Has only horizontal padding, so the text line sits at the top of the column with no top
        // gap.
        SkeletonText(
            modifier = Modifier.padding(horizontal = 24.dp),
            width = SkeletonWidth(180)
        )
        // Uses 24dp side padding, which lines the bar up with the text line and the title row.
        SkeletonPlaceholder(
            padding = PaddingValues(
                start = 24.dp,
                top = 12.dp,
                end = 24.dp,
                bottom = 12.dp
            ),
            height = 40.dp,
        )
        // Repeats the first bar's padding and height exactly, so the two rows stay uniform.
        SkeletonPlaceholder(
            padding = PaddingValues(
                start = 24.dp,
                top = 12.dp,
                end = 24.dp,
                bottom = 12.dp
            ),
            height = 40.dp,
        )
    }
}
