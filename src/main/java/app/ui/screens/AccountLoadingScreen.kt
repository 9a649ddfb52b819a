package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import placeholder.SkeletonPlaceholder
import shimmer.SkeletonEasing
import skeleton.SkeletonBlock
import vienna.skeleton.SkeletonSingleModel
import skeleton.skeletonColors
import theme.ColorTokens as ViennaTheme

@Composable
 fun AccountLoadingSkeleton(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(color = ViennaTheme.backgroundColor(), shape = RectangleShape),
    ) {
        // Its 24dp side padding and 20dp bottom padding equal the title padding in AccountList, so
        // the list lines up when data replaces the skeleton.
        SkeletonBlock(
            state = SkeletonSingleModel(
                padding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 20.dp),
                skeletonStyle = skeletonColors(),
                easing = SkeletonEasing(180),
                size = 20.dp,
                cornerRadiusPx = 4,
                isRunning = false,
                useWeight = false,
            ),
        )
        // The row count is fixed at three, however many accounts later load.
        repeat(3) {
            SkeletonPlaceholder()
        }
    }
}
