/*
 * Draws the bond rating line: a label, a tappable hint icon and, at the far end, five round score
 * bars whose filled count and color come from a TrafficLight value. showBondRating lays out the
 * row and hands the bars to showScoreBars. That function runs inside the same row scope, so its
 * circles and gaps become direct children of the row.
 */
package dalrarel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dalrarel.DalraRelStrings2
import app.resources8.ViennaIconIds
import app.compose7.IconComposable
import androidx.compose.material.ripple
import ru.telvoro.dalrarel.domain.entity.TrafficLight
import app.utils.StringResources
import text.Text
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Комопнент для отображения присвоенного рейтинга
 * облигации
 */
@Composable
fun showBondRating(
    trafficLightScore: TrafficLight,
    onHintClick: () -> Unit,
) {
    // The test tag lets UI tests find this row. The padding comes after the background, so it
    // stays inside the colored area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(
                ColorTokens.backgroundColor(),
                shape = RectangleShape,
            )
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .testTag("bond_rating"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = StringResources.getString(DalraRelStrings2.dalrarel_details_bond_rating),
            textAlign = TextAlign.Start,
            style = LocalViennaTypography.current.b2Regular,
        )
        // The icon has no content description; it reports taps through onHintClick and announces
        // itself to accessibility services as a button.
        IconComposable.Icon(
            painter = painterResource(ViennaIconIds.vienna_icon_hint_ring),
            contentDescription = null,
            tint = ColorTokens.iconColor(),
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ColorTokens.rippleColor.let { rippleColor ->
                        remember(rippleColor) {
                            // Remembered with the color as its key, so the ripple is rebuilt only
                            // when the ripple color changes, not on every recomposition.
                            ripple(color = rippleColor)
                        }
                    },
                    role = Role.Button,
                    onClick = onHintClick,
                ),
        )
        // Takes all the width left after the label and icon, which pushes the bars to the end of
        // the row.
        Spacer(Modifier.weight(weight = 1f))
        showScoreBars(trafficLightScore)
    }
}

/**
 * Бары очков, отображаемые разным цветом в зависимости от
 * набранного объема, всего в 5 баров
 */
@Composable
fun RowScope.showScoreBars(trafficLightScore: TrafficLight) {
    val barsCount = 5
    // Index i is filled when i is below the score. With a score of 3, bars 0 to 2 take the level
    // color and bars 3 and 4 stay inactive. A score of 0 or less leaves all five inactive, and a
    // score of 5 or more fills all of them.
    repeat(barsCount) { index ->
        val bar = if (index < trafficLightScore.score) {
            // Any TrafficLight value other than the five listed falls back to the highest color.
            when (trafficLightScore) {
                TrafficLight.Highest -> ColorTokens.scoreHighestColor()
                TrafficLight.High -> ColorTokens.scoreHighColor()
                TrafficLight.Medium -> ColorTokens.scoreMediumColor()
                TrafficLight.Low -> ColorTokens.scoreLowColor()
                TrafficLight.Lowest -> ColorTokens.scoreLowestColor()
                else -> ColorTokens.scoreHighestColor()
            }
        } else {
            ColorTokens.scoreInactiveColor()
        }

        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(
                    color = bar,
                    shape = RectangleShape,
                )
        )
        // Gaps go only between bars, so five 16 dp circles with four 7 dp gaps take 108 dp of
        // width.
        if (index < barsCount - 1) {
            Spacer(modifier = Modifier.size(7.dp))
        }
    }
}
