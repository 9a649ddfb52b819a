/*
 * Draws one selectable bank-account row. It shows an icon in a circle, the account name and
 * balance stacked in the middle, and a checkmark that animates in only while the row is selected.
 * The row reacts to taps only when it is both enabled and selected.
 */
package ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.info.Utils2
import theme.ColorTokens
import theme.LocalViennaTypography
import viennatext.ViennaText
import app.resources8.ViennaIconIds

@Composable
public fun BankAccountPicker(
    modifier: Modifier,
    index: Int,
    accountName: String,
    accountBalance: String,
    enabled: Boolean = false,
    selected: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // The interaction source is remembered, so the same instance feeds the ripple across
    // recompositions.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
    // One shape is used for both the background and the clip. Clipping keeps the ripple inside the
    // rounded corners. Padding comes after clickable, so the 12dp margin is also part of the tap
    // area.
    val selectedIconCorners = RoundedCornerShape(12.dp)
    // Clicks need both enabled and selected to be true. With a null onClick, a tap still shows the
    // ripple but does nothing.
    Row(
        modifier = modifier
            .background(ColorTokens.cardBackground(), selectedIconCorners)
            .clip(selectedIconCorners)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = ColorTokens.rippleColor()),
                enabled = enabled && selected,
            ) { onClick?.invoke() }
            .padding(all = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The index is passed straight to painterResource as a drawable id. The 40dp circle minus
        // 8dp padding on each side leaves 24dp for the drawable.
        Image(
            modifier = Modifier
                .background(ColorTokens.iconBackground(), CircleShape)
                .size(40.dp)
                .padding(8.dp),
            painter = painterResource(index),
            contentDescription = null,
        )
        // A weight of 1f gives the text column all width left over after the icon and the
        // checkmark, which pushes the checkmark to the end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The name is capped at one line, while the balance below has no line limit.
            ViennaText(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .testTag("bank_account_picker_name_tag"),
                text = accountName,
                maxLines = 1,
                style = LocalViennaTypography.current.body,
            )
            // Adds a fixed 4dp gap between the name and the balance.
            Spacer(Modifier.height(4.dp))
            ViennaText(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .testTag("bank_account_picker_balance_tag"),
                text = accountBalance,
                style = LocalViennaTypography.current.caption,
            )
        }
        // Qualified call picks the plain overload rather than the RowScope one.
        androidx.compose.animation.AnimatedVisibility(
            visible = selected,
            content = {
                Image(
                    painter = painterResource(ViennaIconIds.vienna_icon_checkmark),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(16.dp),
                )
            },
        )
    }
}
