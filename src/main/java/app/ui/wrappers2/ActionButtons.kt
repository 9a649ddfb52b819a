/*
 * Draws the deposit details action row, with up to two labelled icon buttons, each shown only when
 * its title is non-null. A click on either button becomes a DepositDetailsEvent passed to the
 * caller's onEvent, so this code holds no state and leaves handling to the caller.
 * IconActionButton adapts a drawable resource id into a painter for ViennaLabelButton with its
 * default appearance.
 */
package app.ui.wrappers2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ui.button.actions.ViennaLabelButton
import ui.button.actions.ViennaLabelButtonDefaults

/**
 * Takes a resource id rather than a painter, and painterResource resolves it during composition.
 */
@Composable
fun IconActionButton(
    text: String,
    icon: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    ViennaLabelButton(
        onClick = onClick,
        icon = painterResource(icon),
        text = text,
        modifier = modifier,
        appearance = ViennaLabelButtonDefaults.defaultAppearance()
    )
}

@Composable
internal fun ActionButtons(
    replenishButtonTitle: String?,
    transferButtonTitle: String?,
    onEvent: (DepositDetailsEvent) -> Unit,
) {

    // The 42dp spacing is centred, so when only one title is given the single button sits in the
    // middle of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(42.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {

        // A null title leaves out the replenish button entirely, and the test tag lets UI tests
        // find it.
        replenishButtonTitle?.let {
            IconActionButton(
                icon = ViennaIconIds.vienna_icon_add,
                modifier = Modifier.testTag("replenish_button_tag"),
                text = replenishButtonTitle,
                onClick = { onEvent(DepositDetailsEvent.ReplenishEvent) }
            )
        }

        // The same rule applies here: a null transfer title means no transfer button.
        transferButtonTitle?.let {
            IconActionButton(
                icon = ViennaIconIds.vienna_icon_arrows_left_right,
                modifier = Modifier.testTag("transfer_button_tag"),
                text = transferButtonTitle,
                onClick = { onEvent(DepositDetailsEvent.TransferEvent) }
            )
        }
    }
}
