/*
 * Shows the deposit name beside a rate badge in a FlowRow, which moves the badge to a new line
 * when the two don't fit side by side. Whenever the row's size changes, it reports that size to an
 * optional callback together with a remembered boolean state. The caller can then judge the layout
 * from the size and keep its result in that state. rateLabel draws the rate as an accent-coloured
 * badge.
 */
package app.ui.wrappers2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens as ThemeColorTokens
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun depositNameAndRate(
    name: String,
    rate: String,
    onNameSizeChanged: ((IntSize, MutableState<Boolean>) -> Unit)?
) {
    // The state is kept across recompositions but never read here; only the size callback receives
    // it and may change it.
    val rowHeightState = remember { mutableStateOf(false) }

    // Because onSizeChanged comes after both paddings, the reported size excludes them: 24dp on
    // each side, 16dp on top and 4dp at the bottom.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp, vertical = 4.dp)
            .onSizeChanged { size ->
                onNameSizeChanged?.invoke(size, rowHeightState)
            },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {
        Text(
            text = name,
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.sp
            )
        )

        rateLabel(
            modifier = Modifier,
            rate = rate
        )
    }
}

@Composable
internal fun rateLabel(
    rate: String,
    modifier: Modifier
) {
    // The spaces around the rate widen the badge text; for a rate of "5%", the badge shows " 5% ".
    ViennaBadge(
        modifier = modifier.padding(start = 4.dp),
        text = " $rate ",
        state = BadgeState(
            backgroundColor = ThemeColorTokens.accentBackground(),
            textColor = ThemeColorTokens.accentText,
            iconColor = ThemeColorTokens.accentBackground()
        )
    )
}
