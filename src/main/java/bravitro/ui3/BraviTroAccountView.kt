/*
 * Draws an activated digital-ruble account as a card with rounded corners: a title and a ruble
 * icon across the top, then the balance, a caption and a refresh icon along the bottom. The card
 * is a Box, so the top Row and the bottom Column share one area. Vertical spacing keeps them
 * apart. The balance text goes through balanceValue then toDisplayString, and the caption comes
 * from balanceCaption, both computed from the same Activated state. The refresh callback reaches
 * the card only through the refresh icon's modifier.
 */
package bravitro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import digitalrubleformat.balanceCaption
import digitalrubleformat.balanceValue
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.uiext.toDisplayString
import app.resources8.ViennaIconIds
import viennatext.ViennaText
import theme.LocalViennaTypography
import viennatheme.ViennaColors

object BraviTroAccountView {

    // shadow is the corner radius of the card
    @Composable
    internal fun accountCard(
        modifier: Modifier,
        title: String,
        state: BraviTroAccountState.Activated,
        shadow: Dp = 18.dp,
        onRefresherClick: () -> Unit
    ) {
        // The clip must come before background so that the rectangular background is cut to the
        // rounded corners. If the order were swapped, the fill would show square corners.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(shadow))
                .background(ViennaColors.cardBackground, RectangleShape)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ViennaText(
                    text = title,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp
                        ),
                    color = ViennaColors.textPrimary,
                    style = LocalViennaTypography.current.body
                )

                // This icon is decorative, so its contentDescription is null and accessibility
                // services skip it. Padding comes before size, so the 14dp end gap lies outside
                // the 20dp icon instead of shrinking it.
                Icon(
                    painter = painterResource(ViennaIconIds.vienna_icon_digital_ruble),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(20.dp)
                        .clip(CircleShape),
                    tint = j3.s_2.h
                )
            }

            // Aligned to BottomStart, this column sits at the bottom-left of the Box and is laid
            // over the same area as the title Row above.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 14.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.BottomStart)
            ) {
                // The 32dp gap pushes the amount below the title row. The title row starts 14dp
                // down and is drawn in the same Box, so without the gap the two would overlap.
                Spacer(Modifier.height(32.dp))

                // With maxLines of 5, a long formatted amount wraps onto further lines instead of
                // being cut off after one.
                ViennaText(
                    text = toDisplayString(balanceValue(state)),
                    color = ViennaColors.amountText,
                    maxLines = 5,
                    style = LocalViennaTypography.current.body
                )

                Spacer(Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    ViennaText(
                        text = balanceCaption(state),
                        color = ViennaColors.textPrimary,
                        style = LocalViennaTypography.current.caption
                    )

                    // The modifier comes from d_2.x, which receives the 20dp size modifier and
                    // onRefresherClick. This is the only place that callback is used.
                    Icon(
                        painter = painterResource(ViennaIconIds.vienna_icon_refreshrepeat),
                        contentDescription = null,
                        modifier = com.bumptech.glide.d_2.x(Modifier.size(20.dp), onRefresherClick),
                        tint = ViennaColors.actionIcon
                    )
                }
            }
        }
    }
}
