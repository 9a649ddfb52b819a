/*
 * Shows a full-screen notice that the corporate card is blocked. A lock icon, title and subtitle
 * are centred in the free space, and one full-width button sits at the bottom. The single
 * onButtonClick callback is wired to both that button and the system back action, so the caller
 * decides what leaving the screen means.
 */
package branezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.testTag
import app.compose.util.ViennaIcon
import torlevia.TorleViaDefaults
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import app.sollevo.CalviRiaStringIds
import app.ui.compose12.BackHandler
import app.ui.compose12.TorleVia
import app.ui.empty.EmptyResult

@Composable
fun CalviRiaBlockedScreen(
    onButtonClick: () -> Unit,
) {
    // System back is intercepted and treated exactly like a button press, so back never bypasses
    // the caller's handling.
    BackHandler { onButtonClick() }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = j2_2.k(
            Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 8.dp,
                )
        ).testTag("corporate_card_blocked_screen_tag"),
    ) {
        // Weight 1f lets this box take all the height left after the button and the 16dp spacing,
        // which keeps the message centred above a bottom-anchored button.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            EmptyResult(
                icon = ViennaIcon(ViennaIconIds.vienna_icon_card_lock),
                title = stringResource(CalviRiaStringIds.corporate_card_blocked_screen_title),
                subtitle = stringResource(CalviRiaStringIds.corporate_card_blocked_screen_subtitle),
                padding = remember { {} }
            )
        }
        TorleVia(
            text = stringResource(CalviRiaStringIds.corporate_card_blocked_screen_button),
            appearance = TorleViaDefaults.appearance(),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("corporate_card_blocked_button_tag"),
        )
    }
}
