/*
 * Draws a full-size loading placeholder as two stacked boxes: a base filled with the placeholder
 * color token and, on top, a box filled with the skeleton color from rememberSkeletonColor. Two
 * previews render it inside ChatWidgetPreview, one with the flag set to true and one with the
 * default.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import skeleton.rememberSkeletonColor
import theme.ColorTokens

@Composable
fun PlaceholderSkeleton() {
    // The delegate reads the remembered state, so this composable recomposes whenever the skeleton
    // color value changes.
    val skeletonColor by rememberSkeletonColor()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.placeholderColor())
    ) {
        // Drawn over the outer background, so any transparency in the skeleton color lets the
        // placeholder color show through.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(skeletonColor)
        )
    }
}

@Preview
@Composable
private fun PreviewPlaceholderSkeletonDark() = ChatWidgetPreview(true) {
    PlaceholderSkeleton()
}

@Preview
@Composable
private fun PreviewPlaceholderSkeletonLight() = ChatWidgetPreview {
    PlaceholderSkeleton()
}
