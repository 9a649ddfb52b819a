/*
 * Composable callable that places a scrolling content column under a bottom panel pinned to the
 * bottom of the padded area. Called with outer padding values, it measures the panel's pixel
 * height through onSizeChanged and keeps it in state. That state then sets the column's bottom
 * padding, so the last content can scroll clear of the panel.
 */
package app.cardless.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * The variant number picks the column's spacing; only 0 and 1 are special-cased.
 */
internal class PaddingContentLambda(
    private val backgroundColor: Color,
    private val content: @Composable ColumnScope.() -> Unit,
    private val bottomContent: @Composable BoxScope.(Modifier) -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Starts at 0, so the first layout reserves no space; once the panel reports its size, the
        // state write causes a recomposition.
        var bottomPanelHeight by remember { mutableIntStateOf(0) }
        // Pixels become dp with the current density, e.g. 168 px at density 2.0 gives 84 dp.
        val bottomPanelHeightDp = with(LocalDensity.current) { bottomPanelHeight.toDp() }

        Box(modifier = Modifier.padding(paddingValues)) {
            // The scrolling column reserves space at the bottom for the measured bottom panel.
            val columnModifier = when (variant) {
                // Variant 0 reserves exactly the panel height.
                0 -> Modifier
                    .fillMaxSize()
                    .background(color = backgroundColor, shape = RectangleShape)
                    .padding(bottom = bottomPanelHeightDp)

                // Variant 1 adds a 24 dp gap above the panel; every other value also adds 24 dp
                // side insets.
                1 -> Modifier
                    .fillMaxSize()
                    .background(color = backgroundColor, shape = RectangleShape)
                    .padding(bottom = bottomPanelHeightDp + 24.dp)

                else -> Modifier
                    .fillMaxSize()
                    .background(color = backgroundColor, shape = RectangleShape)
                    .padding(start = 24.dp, end = 24.dp, bottom = bottomPanelHeightDp + 24.dp)
            }
            Column(modifier = columnModifier.verticalScroll(rememberScrollState())) {
                content()
            }
            // bottomContent must apply this modifier to its root, or the height stays 0 and
            // nothing is reserved.
            bottomContent(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .imePadding()
                    .onSizeChanged { size ->
                        bottomPanelHeight = size.height
                    }
            )
        }
    }
}
