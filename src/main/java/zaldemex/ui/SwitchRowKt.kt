/*
 * Provides the building blocks shared by the card rows: a title-and-switch row, the card
 * background modifier and the cell dimensions. SwitchRow and switchStyle both use 16dp vertical
 * padding and take horizontal padding as a parameter. Because of this, a BalanceRow header looks
 * the same height whether it is built with a switch or as a plain cell.
 */
package zaldemex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.switchui.ClickableSwitch
import app.ui.text.Text
import app.ui.theme2.textStyle
import theme.ColorTokens
import garrovo.DefaultViennaSimpleCellDimensions
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * The switch is controlled from outside. It shows whatever checked is, so the caller must change
 * its own state inside onSwitcherClick for the switch to move.
 */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    onSwitcherClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
) {
    // The caller's modifier is applied before the padding, so any size or background it sets
    // covers the padded area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(
                PaddingValues(
                    start = horizontalPadding,
                    top = 16.dp,
                    end = horizontalPadding,
                    bottom = 16.dp,
                )
            )
    ) {

        Text(
            text = title,
            style = TypographyStyle.B2_MEDIUM.textStyle(),
            modifier = Modifier.weight(1F),
        )

        // The new checked value from the switch is discarded. Only the click is passed on.
        ClickableSwitch(
            checked = checked,
            onCheckedChange = { onSwitcherClick() },
        )
    }
}

/**
 * Gives the card background color with 16dp rounded corners. Both card composables use it as their
 * Column modifier.
 */
@Composable
fun backgroundState(): Modifier =
    Modifier.background(ColorTokens.cardBackground, RoundedCornerShape(16.dp))

// Cell dimensions with the given horizontal padding and 16dp vertical padding.
fun switchStyle(
    horizontalPadding: Dp
): DefaultViennaSimpleCellDimensions =
    ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
        titlePadding = PaddingValues(
            start = horizontalPadding,
            top = 16.dp,
            end = horizontalPadding,
            bottom = 16.dp,
        ),
        leftTitleStyle = TypographyStyle.B2_MEDIUM
    )
