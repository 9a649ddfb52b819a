/*
 * Draws the body of a header for a reposit that is not active: a status badge, the profitability
 * details, a subtitle heading and three numbered bullets. All of it is read from the NonActive
 * state, and none of it takes input.
 */
package app.compose.lambdas2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.bullet
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.gartero.presentation.model.RepositHeaderState
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

@Composable
fun RenderNonActive(state: RepositHeaderState.NonActive) {
    ViennaBadge(
        text = state.statusText,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp),
        state = BadgeState(
            backgroundColor = ColorTokens.dynamicColorUpperM0(),
            textColor = ColorTokens.dynamicColorLowerH0(),
            iconColor = ColorTokens.dynamicColorUpperM0(),
        ),
    )
    // Spacers of 24dp and 12dp set the gaps above and below the profitability details block.
    Spacer(Modifier.height(24.dp))
    ProfitabilityDetails(state.profitabilityDetailsModel)
    Spacer(Modifier.height(12.dp))
    StringResources.Text(
        text = state.subtitle,
        style = LocalViennaTypography.current.h2,
        modifierText = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
    // The bullet numbers are fixed strings, so exactly three bullets appear, in this order,
    // whatever the state holds.
    bullet(index = "1", text = state.firstBullet)
    bullet(index = "2", text = state.secondBullet)
    bullet(index = "3", text = state.thirdBullet)
}
