/*
 * Draws a one-row field with caption text and a small clear icon after it, each with its own click
 * callback and its own interaction source. Pressing the text shrinks it through pressScale and
 * shows no ripple. Pressing the icon shows an unbounded 12 dp ripple and does not scale it. The
 * row is at least 48 dp tall, with 4 dp of vertical padding and 4 dp between the text and the
 * icon.
 */
package app.compose.lambda

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.icon.Icon
import app.ui.interaction.pressScale
import app.ui.style.IconStyle
import app.ui.text.Text
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import ru.telvoro.uiv2.R

/**
 * The caller's modifier comes first, so its size and placement constraints apply before the
 * minimum height and padding added here.
 */
@Composable
fun showSearchField(
    text: String,
    maxLines: Int,
    onClearClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // weight(1f, false) lets the text use the leftover width without having to fill it, so the
        // icon sits right after short text; maxLines limits how far long text wraps.
        Text(
            modifier = Modifier
                .weight(1f, false)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .pressScale(interactionSource, scale = 0.95f, animationSpec = spring()),
            text = text,
            color = ColorTokens.paletteUpperA,
            style = LocalViennaTypography.current.caption,
            maxLines = maxLines
        )
        val iconInteractionSource = remember { MutableInteractionSource() }
        Icon(
            modifier = Modifier
                .clickable(
                    interactionSource = iconInteractionSource,
                    indication = remember { ripple(bounded = false, radius = 12.dp) },
                    onClick = onClearClick
                ),
            painter = painterResource(R.drawable.vienna_icon_clear_filled),
            contentDescription = null,
            style = IconStyle(size = DpSize(16.dp, 16.dp)),
            tint = ColorTokens.dynamicColorLowerA()
        )
    }
}
