/*
 * Draws a circular, clickable frame that is 40 dp across, fills it with the placeholder background
 * and centres whatever avatar content it gets, which is the logo placeholder by default; a preview
 * renders that default.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.vienna.ViennaUiUtils
import theme.ColorTokens

@Composable
fun OperatorAvatarWrapper(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = { PlaceholderAvatar() },
) {
    // Clipping comes before background and clickable, so both the fill and the touch ripple stay
    // inside the circle. Because the default onClick is an empty lambda, the frame is clickable
    // even when no handler is given.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(40.dp)
            .background(color = ColorTokens.placeholderBackground())
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Shows the default placeholder content inside the Vienna surface.
 */
@Preview
@Composable
private fun PreviewOperatorAvatarWrapper() {
    ViennaUiUtils.viennaSurface {
        OperatorAvatarWrapper()
    }
}
