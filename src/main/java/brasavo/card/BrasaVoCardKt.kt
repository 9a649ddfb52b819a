/*
 * Draws a card's content: a centered balance with its title, an optional performance badge with
 * its period, and a row of action buttons. Everything sits in one full-width column with rounded
 * bottom corners. CardContent reads all values from a BrasaVoCardState.BrasaVoCardContent and
 * keeps no state of its own. It hands onEvent to ActionButtons, which turns taps into
 * TopUpButtonClick or WithdrawButtonClick events. PerformanceRow picks the badge icon and colors
 * from the sign of rawPerformance, and VerticalSpacer supplies the fixed gaps between sections.
 */
package brasavo.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.helpers3.AppHelpers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.resources8.ViennaIconIds
import app.ui.text.Text
import alrazo.badge.ViennaBadgeDefaults
import alrazo.badge.ViennaBadge
import ui.button.actions.ViennaLabelButton
import ui.button.actions.ViennaLabelButtonDefaults
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState

@Composable
internal fun CardContent(
    state: BrasaVoCardState.BrasaVoCardContent,
    onEvent: (BrasaVoCardEvent) -> Unit,
) {
    // The clip comes before background, so the primary background is drawn inside the shape: the
    // bottom corners are rounded at 20 dp and the top corners stay square. Swapping the two
    // modifiers would paint the background over the full rectangle.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(ColorTokens.backgroundPrimary()),
    ) {
        VerticalSpacer(16.dp)

        Text(
            text = state.balance,
            modifier = Modifier.fillMaxWidth().testTag("invest_box_card_balance"),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h1,
        )

        VerticalSpacer(12.dp)

        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth().testTag("invest_box_card_balance_title"),
            color = ColorTokens.textSecondary(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b1Regular,
        )

        // When performance is null, both the badge row and its 16 dp spacer are skipped, so the
        // title is followed directly by the 32 dp gap before the buttons.
        state.performance?.let { performance ->
            VerticalSpacer(16.dp)

            PerformanceRow(performance)
        }

        VerticalSpacer(32.dp)

        ActionButtons(
            actionsInfo = state.actionsInfo,
            onEvent = onEvent,
        )

        VerticalSpacer(32.dp)
    }
}

/**
 * Shows the badge and the period text side by side, centered in a full-width row.
 */
@Composable
private fun PerformanceRow(
    performance: BrasaVoCardState.BrasaVoCardContent.PerformanceInfo,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(),
    ) {
        ViennaBadge(
            modifier = Modifier.testTag("invest_box_card_performance_value"),
            text = performance.performanceValue,
            icon =
                when {
                    // The icon, text color and container color each run the same sign test on
                    // rawPerformance in the same order, so all three always agree. A positive
                    // value gets the out-arrow icon with positive text and background. A negative
                    // value gets the in-arrow icon with negative colors. Any value that is neither
                    // gets no icon, secondary text and a neutral container.
                    AppHelpers.isPositive(performance.rawPerformance) -> painterResource(ViennaIconIds.vienna_icon_outarrow)
                    AppHelpers.isNegative(performance.rawPerformance) -> painterResource(ViennaIconIds.vienna_icon_in_right_bot_arrow)
                    else -> null
                },
            size = ViennaBadgeDefaults.defaultSize(),
            state =
                ViennaBadgeDefaults.defaultColors(
                    textColor =
                        when {
                            AppHelpers.isPositive(performance.rawPerformance) -> ColorTokens.textPositive()
                            AppHelpers.isNegative(performance.rawPerformance) -> ColorTokens.textNegative()
                            else -> ColorTokens.textSecondary()
                        },
                    containerColor =
                        when {
                            AppHelpers.isPositive(performance.rawPerformance) -> ColorTokens.backgroundPositive()
                            AppHelpers.isNegative(performance.rawPerformance) -> ColorTokens.backgroundNegative()
                            else -> ColorTokens.backgroundNeutral()
                        },
                ),
        )

        // Fixed 4 dp gap between the badge and the period text.
        Spacer(Modifier.width(4.dp))

        // The row aligns children to the top, but this text overrides that and centers vertically,
        // so it lines up with the middle of the badge even when the two heights differ.
        Text(
            text = performance.performancePeriod,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("invest_box_card_performance_period"),
            color = ColorTokens.textSecondary(),
            style = LocalViennaTypography.current.captionRegular,
        )
    }
}

/**
 * CardContent does not pass isTablet, so its buttons use the phone default of false; other callers
 * can pass true.
 */
@Composable
internal fun ActionButtons(
    actionsInfo: BrasaVoCardState.BrasaVoCardContent.ActionsInfo,
    onEvent: (BrasaVoCardEvent) -> Unit,
    isTablet: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The top-up button is always shown. Each button gets 21 dp of horizontal padding, so two
        // buttons end up 42 dp apart.
        ViennaLabelButton(
            onClick = { onEvent(BrasaVoCardEvent.TopUpButtonClick) },
            icon = painterResource(ViennaIconIds.vienna_icon_add),
            label = actionsInfo.topUpText,
            modifier =
                Modifier
                    .padding(horizontal = 21.dp)
                    .testTag("invest_box_card_top_up_button"),
            isTablet = isTablet,
            colors = ViennaLabelButtonDefaults.colors(),
        )

        // The withdraw button appears only when this flag is true; otherwise the top-up button
        // sits alone in the center of the row.
        if (actionsInfo.shouldShowWithdrawButton) {
            ViennaLabelButton(
                onClick = { onEvent(BrasaVoCardEvent.WithdrawButtonClick) },
                icon = painterResource(ViennaIconIds.vienna_icon_out_left_top_arrow),
                label = actionsInfo.withdrawText,
                modifier =
                    Modifier
                        .padding(horizontal = 21.dp)
                        .testTag("invest_box_card_withdrawal_button"),
                isTablet = isTablet,
                colors = ViennaLabelButtonDefaults.colors(),
            )
        }
    }
}

/**
 * Full-width spacer of the given height, used for the 16, 12 and 32 dp gaps between sections of
 * the card.
 */
@Composable
private fun VerticalSpacer(height: Dp) {
    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(
                    height = height,
                ),
    )
}
