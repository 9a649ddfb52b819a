/*
 * Provides two shared pieces for the delivery screens: an order button laid over a background
 * strip, and a shimmer placeholder. OrderButton stacks the strip and the button in one Box, so the
 * strip fills the area under the button's lower edge. ShimmerPlaceholder is reused by
 * LoadingPlaceholder in the point list file, and each caller passes its own sizing modifier.
 */
package app.carddelivery.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.map.resources.CardDeliveryStrings
import app.ixtario.content.TorleVia
import app.ui.shimmer.Shimmer
import app.ui.theme2.ViennaColors

// ============================================================================
// DeliveryCommonComposables - общие переиспользуемые композаблы
// ============================================================================

// Function: OrderButton
@Composable
internal fun OrderButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Box children are drawn in declaration order, so the strip declared first lies beneath the
    // button. The strip is pinned to the bottom with a fixed 48dp height, whatever the Box's own
    // height is.
    Box(modifier = modifier) {
        // Background strip behind the lower part of the button
        Spacer(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(ViennaColors.background, RectangleShape)
        )
        val orderText = run {
            stringResource(CardDeliveryStrings.card_delivery_button_order)
        }
        // Modifier order matters here. The 16dp and 24dp padding is applied first, and
        // navigationBarsPadding then adds the system bar inset inside it. With a 24dp navigation
        // bar, 48dp is left below the button content inside its own bounds.
        TorleVia(
            text = orderText,
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .navigationBarsPadding(),
            enabled = enabled
        )
    }
}

// Function: ShimmerPlaceholder
@Composable
internal fun ShimmerPlaceholder(modifier: Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so a fixed size set earlier still wins.
    // For example, Modifier.size(48.dp) stays a 48dp square.
    Shimmer(
        modifier = modifier.fillMaxWidth(),
        screenHeightDp = 1300f,
        shapeRadiusDp = 12f
    )
}
