/*
 * Renders the Active state of the Reposit header in order: a neutral status badge with an icon,
 * the state's body text at full width, and a tertiary history button. Clicking the button wraps
 * the caller's onEvent in an EventClickAction with the fixed code 27.
 */
package app.compose.lambdas2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.compose12.UiHelpers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import lounges.ui.EventClickAction
import ru.telvoro.gartero.presentation.model.RepositHeaderState
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import torlevia.TorleViaDefaults

@Composable
fun renderActiveState(
    state: RepositHeaderState.Active,
    onEvent: (Any) -> Unit,
) {
    // One horizontal inset is shared by the badge, the text and the button so that their edges
    // line up.
    val padH = 16.dp
    ViennaBadge(
        modifier = Modifier.padding(horizontal = padH),
        text = state.statusText,
        icon = painterResource(ViennaIconIds.vienna_icon_credit_pay_part),
        state = BadgeState(
            backgroundColor = ColorTokens.neutralContainer,
            textColor = ColorTokens.onNeutralContainer,
            iconColor = ColorTokens.neutralContainer,
        ),
    )
    StringResources.ViennaText(
        text = state.text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = padH, vertical = 12.dp),
        style = LocalViennaTypography.current.body,
    )
    // The button gets top padding equal to the side inset, but no bottom padding.
    val buttonModifier = Modifier.fillMaxWidth().padding(start = padH, top = padH, end = padH)
    val historyButtonText = state.historyButtonText
    val appearance = TorleViaDefaults.tertiaryAppearance()
    // Keying remember on onEvent keeps a single click action until a different onEvent arrives, so
    // recomposition does not hand the button a new action each time.
    val onHistoryClick = remember(onEvent) { EventClickAction(27, onEvent) }
    UiHelpers.TorleVia(
        text = historyButtonText,
        action = onHistoryClick,
        modifier = buttonModifier,
        appearance = appearance,
        tapAction = null,
    )
}
