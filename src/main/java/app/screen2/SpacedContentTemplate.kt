/*
 * Wraps content in a Box whose background is a vertical gradient of a single color that fades in
 * from transparent at the top, then pads the content inside it. colorStops supplies the stop
 * positions and alphas, and spacedContent turns each one into a gradient color stop.
 */
package app.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ColorTokens

// Gradient position to alpha of the background color: transparent at the edge, opaque from 15% on.
public val colorStops: Map<Float, Float> = mapOf(
    0.0f to 0.0f,
    0.15f to 1.0f,
)

@Composable
public fun spacedContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(top = 24.dp, bottom = 24.dp),
    backgroundColor: Color = ColorTokens.primaryContentColor(),
    content: @Composable BoxScope.() -> Unit,
) {
    // With the default stops this yields (0.0, color at alpha 0) and (0.15, color at alpha 1).
    // mapOf keeps insertion order, so positions must be listed in ascending order.
    val colors = colorStops.map {
        it.key to backgroundColor.copy(alpha = it.value)
    }
    val gradient = Brush.verticalGradient(*colors.toTypedArray())
    Box(
        modifier = modifier
            .background(gradient),
    ) {
        // Padding is applied inside the gradient Box, so the gradient also covers the padded area.
        Box(
            modifier = Modifier
                .padding(paddingValues),
        ) {
            content()
        }
    }
}
