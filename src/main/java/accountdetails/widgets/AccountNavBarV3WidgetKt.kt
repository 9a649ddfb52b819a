/*
 * Draws a top bar whose colors cross-fade whenever the state changes. Four color resources are
 * resolved and each is animated over 500 ms. A back icon on the left calls onBackClick with no
 * ripple. A centered column beside it holds the title, which fades and expands or collapses as
 * showTitle changes, above a subtitle that is always shown. The caller's paddings sit inside the
 * painted background, so the color extends under them.
 */
package accountdetails.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState
import text.Text
import theme.LocalViennaTypography
import icons.R
import androidx.compose.ui.res.colorResource as resolveColor
import app.ui.theme2.textStyle

@Composable
fun AccountNavBarV3Widget(
    state: AccountNavBarV3WidgetState,
    onBackClick: () -> Unit,
    paddings: PaddingValues,
) {
    // animateColorAsState starts at the first resolved color. On later changes it tweens from the
    // current animated value toward the new target, so a quick back-and-forth change never jumps.
    val backgroundColor by animateColorAsState(resolveColor(state.backgroundColor), tween(500))
    val titleTextColor by animateColorAsState(resolveColor(state.titleTextColor), tween(500))
    val subtitleTextColor by animateColorAsState(resolveColor(state.subtitleTextColor), tween(500))
    val navigationTint by animateColorAsState(resolveColor(state.navigationTint), tween(500))
    // The background is painted with drawBehind before padding is applied, so the animated color
    // fills the whole bar, including the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(backgroundColor) }
            .padding(paddings),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembering the source keeps one instance across recompositions. Because indication is
        // null, taps on the icon show no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            painter = painterResource(R.drawable.vienna_icon_back),
            tint = navigationTint,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, bottom = 10.dp)
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onBackClick,
                ),
        )
        // The 40 dp end padding mirrors the icon's 16 dp start padding plus its 24 dp width. This
        // keeps the title and subtitle centered on the full bar, not just on the space to the
        // right of the icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Toggling showTitle animates the title's height over 500 ms, so the subtitle slides
            // up or down as the title appears or disappears.
            AnimatedVisibility(
                visible = state.showTitle,
                enter = fadeIn() + expandVertically(tween(500)),
                exit = fadeOut() + shrinkVertically(tween(500)),
            ) {
                Text(
                    text = state.title,
                    style = LocalViennaTypography.current.h1,
                    color = titleTextColor
                )
            }
            // Unlike the title's fixed h1, the subtitle's style comes from the state and is
            // converted with textStyle().
            Text(
                text = state.subtitle,
                style = state.subtitleTextStyle.textStyle(),
                color = subtitleTextColor,
            )
        }
    }
}
