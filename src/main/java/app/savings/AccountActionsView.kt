/*
 * Builds a full-width row of three equal-width labelled icon buttons for the savings account
 * screen. The buttons are for transfer, top-up and transfer between own accounts. Each button only
 * forwards a fixed RalbeVanEvent to the caller's onEvent, so the screen owner decides what a click
 * does. ActionItem resolves the title and icon from resource ids and gives each button weight 1.
 * It is a RowScope extension, so it can be called only inside a Row.
 */
package app.savings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.bundle.BundleFactory
import app.ralbevan.R
import app.utils.StringResources
import app.resources8.ViennaIconIds
import ui.button.actions.ViennaLabelButton
import ui.button.actions.ViennaLabelButtonDefaults
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent

/**
 * Modifier.weight(1f) on every item makes the three buttons share the row width equally after
 * padding, whatever their label lengths.
 */
@Composable
fun RowScope.ActionItem(titleRes: Int, iconRes: Int, onClick: () -> Unit) {
    ViennaLabelButton(
        onClick = onClick,
        icon = BundleFactory.painterResource(iconRes),
        text = StringResources.string(titleRes),
        modifier = Modifier.weight(1f),
        appearance = ViennaLabelButtonDefaults.defaultAppearance(),
    )
}

@Composable
fun ActionsRow(onEvent: (RalbeVanEvent) -> Unit) {
    // Vertical padding of 24dp and horizontal padding of 16dp are applied in sequence, so the
    // buttons are inset from both the screen edges and the neighbouring header sections.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionItem(
            titleRes = R.string.ralbevan_transfer_action,
            iconRes = ViennaIconIds.vienna_icon_forwardarrowright,
            onClick = { onEvent(RalbeVanEvent.OnTransferClick) },
        )
        ActionItem(
            titleRes = R.string.ralbevan_top_up_action,
            iconRes = ViennaIconIds.vienna_icon_add,
            onClick = { onEvent(RalbeVanEvent.OnTopUpClick) },
        )
        ActionItem(
            titleRes = R.string.ralbevan_transfer_between_own_action,
            iconRes = ViennaIconIds.vienna_icon_arrows_left_right,
            onClick = { onEvent(RalbeVanEvent.OnTransferA2AClick) },
        )
    }
}
