/*
 * LoadingScreen puts LoadingSkeleton inside ShowSurface with scrolling turned off. LoadingSkeleton
 * draws skeleton shapes shaped like a header card and a list of rows. It stacks two
 * surface-colored panels 8 dp apart. The top panel has rounded bottom corners and the lower one
 * rounded top corners, so they look like separate cards on the background.
 */
package alralix.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import vienna.skeleton.Skeleton
import skeleton.SkeletonDefaults
import skeleton.SkeletonParams
import theme.VrTheme

@Composable
internal fun LoadingScreen(onBackClick: () -> Unit) {
    ShowSurface(
        onBackClick = onBackClick,
        canResend = false,
    ) {
        LoadingSkeleton()
    }
}

@Composable
internal fun LoadingSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Header placeholder: round avatar followed by a title line
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(VrTheme.surface)
                .padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first block uses two equal 48 dp values and no padding, which makes it the round
            // avatar named in the header comment. The second block sits 16 dp after it through its
            // start padding.
            Skeleton(
                SkeletonParams(
                    PaddingValues(),
                    48.dp,
                    48.dp,
                    12.dp,
                    SkeletonDefaults.colors(),
                    false,
                    false,
                ),
            )
            Skeleton(
                SkeletonParams(
                    PaddingValues(start = 16.dp),
                    144.dp,
                    20.dp,
                    12.dp,
                    SkeletonDefaults.colors(),
                    false,
                    false,
                ),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(VrTheme.surface)
                .padding(horizontal = 24.dp, vertical = 34.dp),
            verticalArrangement = Arrangement.spacedBy(44.dp),
        ) {
            // Seven rows with 44 dp gaps and 34 dp vertical padding give 7×20 + 6×44 + 2×34 = 472
            // dp of content height for this panel.
            repeat(7) {
                Skeleton(
                    SkeletonParams(
                        PaddingValues(),
                        144.dp,
                        20.dp,
                        4.dp,
                        SkeletonDefaults.colors(),
                        false,
                        false,
                    ),
                )
            }
        }
    }
}
