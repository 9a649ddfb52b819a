/*
 * Provides PremiumScreen, which sets the Premium theme type through LocalThemeType before
 * rendering PremiumScreenContent, so composables beneath it read the premium theme. Also holds a
 * private rounded card of shimmer placeholder bars for a loading state, with every bar drawing
 * from one remembered shimmer.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import shimmer.ShimmerPlaceholder
import theme.ViennaTypography
import theme.LocalThemeType
import theme.ThemeType
import theme.rememberShimmer
import theme.ColorTokens

// Loading placeholder drawn with a shimmer brush
@Composable
private fun PremiumContent(modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.paletteB)
            .padding(16.dp)
    ) {
        // One shimmer is remembered here, and its brush is reused by each of the three bars below,
        // so they all draw from the same brush.
        val shimmer = rememberShimmer()
        Row(verticalAlignment = Alignment.CenterVertically) {
            com.bumptech.glide.p("", ViennaTypography.title, isLoading = true)
            // This bar is 144 by 18 dp, set 16 dp after the row's first element and clipped to 5
            // dp corners.
            ShimmerPlaceholder(
                Modifier
                    .padding(start = 16.dp)
                    .size(144.dp, 18.dp)
                    .clip(RoundedCornerShape(5.dp)),
                true
            ) {
                drawRect(shimmer.brush)
            }
        }
        Spacer(Modifier.height(16.dp))
        // This bar paints the brush with drawBehind on a plain Box rather than through
        // ShimmerPlaceholder. Because clip comes before drawBehind, the rectangle is cut to the 4
        // dp rounded corners.
        Box(
            Modifier
                .padding(vertical = 4.dp)
                .size(180.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawRect(shimmer.brush) }
        )
        Spacer(Modifier.height(16.dp))
        // It has the same 180 by 12 dp size as the previous bar, but 2 dp of vertical padding
        // instead of 4.
        ShimmerPlaceholder(
            Modifier
                .padding(vertical = 2.dp)
                .size(180.dp, 12.dp)
                .clip(RoundedCornerShape(4.dp)),
            true
        ) {
            drawRect(shimmer.brush)
        }
    }
}

@Composable
internal fun PremiumScreen(value: Long, onClickBack: () -> Unit) {
    // Inside this block, reads of LocalThemeType resolve to ThemeType.Premium. Outside it, the
    // surrounding value is unchanged.
    CompositionLocalProvider(LocalThemeType provides ThemeType.Premium) {
        PremiumScreenContent(value, onClickBack)
    }
}
