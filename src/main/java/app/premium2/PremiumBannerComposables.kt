/*
 * Draws skeleton placeholder shapes for premium screens. PremiumCard supplies the premium skeleton
 * variant through a composition local and then calls ScreenContentLambda, so anything inside that
 * reads the local gets that variant. ConfirmButtons lays out a row of rounded placeholder bars
 * filled with a shared placeholder brush. The row has a column of text-like bars on the left and a
 * 24 dp square on the right, with an extra, wider bar at the top of the column when enabled is
 * true.
 */
package app.premium2

import actions.ActionsConfig
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import vienna.skeleton.SkeletonLocals
import vienna.skeleton.SkeletonStyles
import skeleton.SkeletonVariant

@Composable
fun PremiumCard(onClickBack: () -> Unit) {
    // The provider scope covers only the ScreenContentLambda call; outside it, the variant local
    // keeps its outer value.
    CompositionLocalProvider(SkeletonLocals.LocalVariant provides SkeletonVariant.Premium) {
        ScreenContentLambda(21, onClickBack)
    }
}

@Composable
fun ConfirmButtons(enabled: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (enabled) {
            Alignment.Top
        } else {
            Alignment.CenterVertically
        }
    ) {
        // One brush is read per composition and shared by all three placeholders.
        val brush = SkeletonStyles.placeholderBrush()
        Column {
            // The extra first line is only shown in the expanded variant
            if (enabled) {
                // Each lambda only fills its bounds with the brush and is remembered with the
                // brush as key, so a new brush produces new lambdas. The onClick parameter takes
                // this DrawScope function.
                val titleClick: DrawScope.() -> Unit = remember(brush) { { drawRect(brush) } }
                // This 254 dp bar is passed enabled = false, while the 144 dp bar and the 24 dp
                // square are passed enabled = true.
                ActionsConfig.Placeholder(
                    modifier = Modifier
                        .padding(vertical = 3.dp)
                        .height(18.dp)
                        .width(254.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    onClick = titleClick,
                    enabled = false
                )
            }
            val confirmClick: DrawScope.() -> Unit = remember(brush) { { drawRect(brush) } }
            ActionsConfig.Placeholder(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .height(18.dp)
                    .width(144.dp)
                    .clip(RoundedCornerShape(5.dp)),
                onClick = confirmClick,
                enabled = true
            )
        }
        val cancelClick: DrawScope.() -> Unit = remember(brush) { { drawRect(brush) } }
        // This is a fixed 24 dp square with 8 dp corners, a larger radius than the 5 dp corners of
        // the bars.
        ActionsConfig.Placeholder(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp)),
            onClick = cancelClick,
            enabled = true
        )
    }
}
