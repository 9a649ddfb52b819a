/*
 * Lays out the card details action row: transfer, top-up and block buttons spaced evenly, with the
 * top-up button inside a tooltip that shows only for one combination of state flags. Each button
 * is a rounded icon surface over a centred label. One shared interaction source makes a press on
 * either part shrink the whole button, and no ripple is drawn.
 */
package app.ui.carddetails

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.vienna.R as ViennaR
import app.ui.vienna.button.ActionIcon
import app.ui.vienna.button.iconContainerStyle
import app.ui.text.Text
import app.ui.vienna.modifier.pressScale
import app.ui.vienna.surface.ClickableSurface
import app.ui.vienna.theme.CompTheme
import app.ui.vienna.theme.LocalVtxStyles
import app.ui.vienna.tooltip.Tooltip
import app.ui.vienna.tooltip.appearance.tooltipAppearance
import app.ui.vienna.tooltip.model.TooltipAlignment
import app.ui.vienna.tooltip.model.TooltipContent
import app.ui.vienna.tooltip.model.TooltipPlacement
import app.ui.vienna.tooltip.model.TooltipSide
import app.ui.vienna.tooltip.style.tooltipStyle
import ru.telvoro.ccdetails.R

/**
 * Icon-and-label button; title and icon are resource ids, resolved here through stringResource and
 * ActionIcon.
 */
@Composable
fun CardActionButton(
    title: Int,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition; it goes to both the column's clickable
    // and the surface, so pressScale sees presses from either and scales the whole column to 0.97
    // with a spring.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .pressScale(interactionSource, 0.97f, spring()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gets the same onClick and interactionSource as the column, so the icon area and the
        // label run the same action and share the press animation.
        CardActionSurface(icon, interactionSource, onClick)
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = LocalVtxStyles.current.commonTooltipTextBrand,
        )
    }
}

@Composable
fun CardActions(
    state: CardDetailsState,
    performEvent: (CardDetailsEvent) -> Unit,
) {
    // All three must hold: for example, status 2 with shouldShowTooltip true but rbmTopUpEnabled
    // false keeps the tooltip hidden.
    val showTooltip = state.status == 2
            && state.shouldShowTooltip
            && state.rbmTopUpEnabled
    // Survives configuration changes; re-initialised whenever the tooltip condition changes
    val tooltipVisible = rememberSaveable(showTooltip) { mutableStateOf(showTooltip) }
    Row(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 21.dp)
            .testTag("card_info_actions_tag")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        CardActionButton(
            title = R.string.ccdetails_transfer_button_title,
            icon = ViennaR.drawable.vienna_icon_forwardarrowright,
            modifier = Modifier.testTag("card_action_transfer_tag"),
            onClick = { performEvent(CardDetailsEvent.TransferClicked) },
        )
        // Only dismissal hides it. onDismissRequest, which outside taps also fire, sets the saved
        // flag to false. The flag stays false across rotation until showTooltip changes value and
        // rememberSaveable re-creates it.
        Tooltip(
            content = TooltipContent(
                title = stringResource(R.string.ccdetails_top_up_rbm_tooltip_title),
                subtitle = stringResource(R.string.ccdetails_top_up_rbm_tooltip_subtitle),
            ),
            placement = TooltipPlacement(TooltipSide.Bottom, TooltipAlignment.Middle),
            visible = tooltipVisible.value,
            dismissOnOutsideClick = true,
            onDismissRequest = { tooltipVisible.value = false },
            appearance = tooltipAppearance(
                tooltipStyle(
                    contentPadding = PaddingValues(vertical = 12.dp),
                    widthFraction = 0.65f,
                    backgroundColor = CompTheme.tooltipBackground,
                ),
                true,
            ),
        ) {
            // The top-up button is the tooltip's anchor and sits between transfer and block in the
            // row.
            CardTopUpButton(performEvent)
        }
        CardActionButton(
            title = R.string.ccdetails_block_card_button_title,
            icon = ViennaR.drawable.vienna_icon_locked,
            modifier = Modifier.testTag("card_action_block_tag"),
            onClick = { performEvent(CardDetailsEvent.BlockClicked) },
        )
    }
}

/**
 * Clickable rounded container for a button icon; the corner radius and the icon both come from one
 * iconContainerStyle, so the shape matches the icon container. Indication is null because press
 * feedback comes from the caller's pressScale on the shared interactionSource.
 */
@Composable
internal fun CardActionSurface(
    icon: Int,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    val style = iconContainerStyle()
    ClickableSurface(
        onClick = onClick,
        shape = RoundedCornerShape(style.cornerRadius),
        color = CompTheme.actionButtonBackground,
        contentColor = CompTheme.actionButtonContent,
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
    ) {
        ActionIcon(style, icon)
    }
}
