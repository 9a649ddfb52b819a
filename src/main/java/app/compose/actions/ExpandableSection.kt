/*
 * Draws a header row with a text label and an arrow icon whose angle animates between 0 and 180
 * degrees as expanded changes. The label's weight(1f) lets it take the width the icon box leaves.
 */
package app.compose.actions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.compose7.IconComposable
import app.resources8.ViennaIconIds
import app.ui.text.AppText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.view.helpers.UiHelpers
import animation.v_2

/**
 * Expanded gives a target of 180f and collapsed gives 0f. animateFloatAsState tweens toward the
 * new target over 150 ms, so toggling partway through continues from the current angle instead of
 * jumping.
 */
@Composable
fun ExpandableHeader(text: String, expanded: Boolean, modifier: Modifier) {
    // Arrow rotation follows the expanded state.
    val rotation by animateFloatAsState(
        if (expanded) 180f else 0f,
        tween(150, easing = v_2.c),
        label = "expand",
    )
    // The caller's modifier goes to the row itself, not to its children.
    Row(
        modifier = b3_2.d(modifier, 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the icon box before the weighted label, so long text gets less width before
        // the icon is pushed out.
        AppText(
            text = text,
            modifier = j2_2.n(Modifier, 24f, 12f).weight(1f),
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.b1Medium,
        )
        Box(
            modifier = b3_2.o(Modifier, 72f, 48f),
        ) {
            // Modifier.align centres the icon in its box before the animated rotation is passed to
            // UiHelpers.rotate.
            IconComposable(
                painter = painterResource(ViennaIconIds.vienna_icon_select_open_down),
                contentDescription = null,
                modifier = UiHelpers.rotate(b3_2.m(Modifier.align(Alignment.Center), 24f), rotation),
                tint = ColorTokens.textPrimary()
            )
        }
    }
}
