/*
 * Draws a rounded card with a strategy's logo and, to its right, the strategy name above the
 * contract cost. The strategy type chooses one of two drawable logos. Both strings are shown
 * exactly as the caller passes them. The caller's modifier sizes and places the card, and the
 * background colour and shape are applied after it.
 */
package app.strategy.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.ui.theme2.textStyle
import app.capital.resources.R
import theme.ColorTokens
import app.ui.text.Text
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

@Composable
fun StrategyCard(
    modifier: Modifier,
    strategyType: StrategyType,
    strategyName: String,
    contractCost: String
) {
    // Background is chained after the caller's modifier, so any padding the caller sets lies
    // outside the coloured, rounded area.
    Box(
        modifier = modifier.background(
            color = ColorTokens.dynamicColorLowerH(),
            shape = RoundedCornerShape(12.dp)
        )
    ) {
        // This padding sits inside the background, keeping the logo and texts 12dp away from the
        // rounded edge.
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The when has no else branch, so it compiles only while these two cases cover every
            // StrategyType; a new type needs its own logo here.
            val id = when (strategyType) {
                StrategyType.IIA -> R.drawable.rcapitalcommon_icv_strategy_logo_iia
                StrategyType.TM -> R.drawable.rcapitalcommon_icv_strategy_logo_tm
            }
            // A null contentDescription marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Column {
                // The name is cut to one line, while the cost below may wrap. The test tags let UI
                // tests find each text, and the 12dp start padding separates both texts from the
                // logo.
                Text(
                    text = strategyName,
                    style = TypographyStyle.B2_REGULAR.textStyle(),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .testTag("tm_refill_strategy_name_tag"),
                    maxLines = 1
                )
                // Fixed 4dp vertical gap between the name and the cost.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = contractCost,
                    style = TypographyStyle.B1_MEDIUM.textStyle(),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .testTag("tm_refill_strategy_balance_tag")
                )
            }
        }
    }
}
