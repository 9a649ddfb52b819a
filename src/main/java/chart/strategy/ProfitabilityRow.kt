/*
 * Draws one profitability row: a badge whose icon and colours follow the sign of the value, then a
 * period label. Both sit side by side and are centred vertically, with 24 dp horizontal and 12 dp
 * vertical padding around the row.
 */
package chart.strategy

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

@Composable
fun Content(
    modifier: Modifier,
    model: ProfitabilityModel
) {
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = model.style
        val text = model.text
        // Each when over ProfitSign is exhaustive, so a new sign value will not compile until it
        // gets an icon here and colours below.
        val getBadgeIcon = painterResource(
            when (style) {
                ProfitSign.POSITIVE -> ViennaIconIds.vienna_icon_outarrow
                ProfitSign.NEGATIVE -> ViennaIconIds.vienna_icon_in_right_bot_arrow
                ProfitSign.NEUTRAL -> ViennaIconIds.vienna_icon_forwardarrowright
            }
        )
        // For example, NEGATIVE gives the in-right-bottom arrow icon, a negativeContainer
        // background and negativeBorder text, and the icon is tinted with the container colour.
        val (containerColor, borderColor) = when (style) {
            ProfitSign.POSITIVE -> ColorTokens.positiveContainer() to ColorTokens.positiveBorder()
            ProfitSign.NEGATIVE -> ColorTokens.negativeContainer() to ColorTokens.negativeBorder()
            ProfitSign.NEUTRAL -> ColorTokens.dynamicColorUpperN0() to ColorTokens.neutralBorder()
        }
        ViennaBadge(
            text = text,
            icon = getBadgeIcon,
            state = BadgeState(
                backgroundColor = containerColor,
                textColor = borderColor,
                iconColor = containerColor
            )
        )
        // The label sits 4 dp after the badge and always uses the dynamicColorUpperN0 colour,
        // whatever the sign.
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = model.periodText,
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.b3Regular
        )
    }
}
