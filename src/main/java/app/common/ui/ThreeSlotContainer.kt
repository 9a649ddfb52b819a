package app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import theme.ColorTokens
import ui.layout.stacked.ThreeSectionMeasurePolicy

/**
 * A screen of three stacked sections over [backgroundColor]: [topContent] at the top, [bottomContent] pinned
 * to the bottom and [midContent] in the height left between them, scrolled vertically. Top and bottom
 * bars are optional.
 */
@Composable
fun ThreeSlotContainer(
    modifier: Modifier = Modifier,
    topContent: (@Composable () -> Unit)? = null,
    midContent: (@Composable () -> Unit)?,
    bottomContent: (@Composable () -> Unit)? = null,
    backgroundColor: Color = ColorTokens.dynamicColorLowerG,
) {
    Layout(
        content = {
            if (topContent != null) {
                Box(Modifier.layoutId("topContent")) { topContent() }
            }
            if (midContent != null) {
                Box(Modifier.layoutId("midContent").verticalScroll(rememberScrollState())) { midContent() }
            }
            if (bottomContent != null) {
                Box(Modifier.layoutId("bottomContent")) { bottomContent() }
            }
        },
        modifier = modifier.fillMaxSize().background(backgroundColor),
        measurePolicy = ThreeSectionMeasurePolicy,
    )
}
