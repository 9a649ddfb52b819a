/*
 * Shows a back-navigable screen whose body is a shimmering loading placeholder. BackScreen sets
 * the status bar icon style and builds a Scaffold with the cashback top bar, which receives the
 * status bar insets. ActionButtons fills the content slot and draws three placeholder shapes from
 * one shared shimmer.
 */
package cashback.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import shimmer.drawShimmer
import shimmer.rememberShimmer
import skeleton.SkeletonLine
import systembars.StatusBarIcons
import uimode.isDarkTheme

@Composable
fun BackScreen(onBackClick: () -> Unit) {
    // Status bar insets are read here and handed to the top bar as padding values.
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    // Dark status bar icons on a light theme
    StatusBarIcons(!isDarkTheme(LocalContext.current))
    val modifier = Modifier.fillMaxSize().navigationBarsPadding()
    Scaffold(
        modifier = modifier,
        topBar = { CashbackTopBar(onBackClick, statusBarsPadding) }
    ) { innerPadding ->
        ActionButtons()
    }
}

// Loading placeholder: a shimmering image and two text lines
@Composable
fun ActionButtons() {
    Column(
        modifier = Modifier.padding(end = 16.dp)
    ) {
        // One shimmer instance drives all three placeholders.
        val shimmer = rememberShimmer()
        Box(
            modifier = Modifier
                .size(132.dp, 132.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        // The padding sits inside the fixed size, so the top 12dp of the 24dp height is empty and
        // the shimmer fills an 80 by 12dp rounded bar.
        Box(
            modifier = Modifier
                .size(80.dp, 24.dp)
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawShimmer(shimmer) }
        )
        SkeletonLine(
            Modifier
                .size(112.dp, 16.dp)
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(16.dp)),
            { drawShimmer(shimmer) },
            true
        )
    }
}
