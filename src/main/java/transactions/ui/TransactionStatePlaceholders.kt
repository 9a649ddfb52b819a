/*
 * Renders three stand-alone placeholder layouts for the transaction list: an empty-period message,
 * an error message with a retry button, and a loading skeleton. The empty and error states fill
 * all available space and centre a status item vertically, each with its own icon and string
 * resource. The error state is the only one with a button, and it forwards taps to the caller's
 * callback. The skeleton stays at the top at full width. No state is shared between the three
 * functions.
 */
package transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.SkeletonText
import app.bundle.BundleFactory
import app.compose.util.UiHelpers
import app.resources8.ViennaIconIds
import app.swipe.math.FloatUtils
import calviria.ui4.TorteRixStrings
import skeleton.SkeletonPlaceholder

object TransactionStatePlaceholders {

    @Composable
    fun emptyState() {
        // Center vertical arrangement places the status item in the middle of the full height;
        // fillMaxWidth on the child makes the Start alignment have no visible effect.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // No button is supplied here, so only the icon and message appear.
            UiHelpers.StatusItem(
                modifier = Modifier.fillMaxWidth(),
                image = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_calendar),
                secondaryButtonText = stringResource(TorteRixStrings.corporate_card_transaction_no_transactions_for_this_period)
            )
        }
    }

    @Composable
    fun errorState(onRetry: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            UiHelpers.StatusItem(
                modifier = Modifier.fillMaxWidth(),
                image = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_heart_broken),
                secondaryButtonText = stringResource(TorteRixStrings.corporate_card_transaction_error_subtitle),
                button = stringResource(TorteRixStrings.corporate_card_transaction_button_title),
                onButtonClick = onRetry
            )
        }
    }

    @Composable
    fun loadingSkeleton() {
        // Unlike the other two states, this column only fills the width and stacks from the top.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            SkeletonText(
                modifier = Modifier.padding(horizontal = 24.dp),
                shape = FloatUtils(180)
            )
            // Placeholder rows shown while transactions load
            repeat(8) {
                // Each row adds 12dp above and below, so the eight rows carry 8 × 24dp = 192dp of
                // vertical padding on top of their own heights.
                SkeletonPlaceholder(
                    paddingValues = PaddingValues(
                        horizontal = 24.dp,
                        vertical = 12.dp
                    ),
                    elevation = 40
                )
            }
        }
    }
}
