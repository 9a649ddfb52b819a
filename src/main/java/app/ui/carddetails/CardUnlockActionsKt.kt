/*
 * Lays out up to two card action buttons in a row, and each button sends its own event through
 * performEvent when tapped. The three flags decide which buttons appear, and a blocked card shows
 * neither.
 */
package app.ui.carddetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.strings.StringIds

@Composable
fun UnlockButtons(canReissue: Boolean, isInactive: Boolean, isBlocked: Boolean, performEvent: (Event) -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 16.dp).testTag("card_unlock_actions").fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Reissue needs canReissue and a card that is not blocked. Inactivity is not checked here,
        // so canReissue=true, isBlocked=false and isInactive=true still shows this button.
        if (canReissue && !isBlocked) {
            // Keying remember on performEvent keeps the same click lambda across recompositions
            // until performEvent changes.
            CardActionButton(textResource = StringIds.ccdetails_reissue_button_title,
                icon = ViennaIconIds.vienna_icon_payment_cards,
                onClick = remember(performEvent) {
                    {
                        performEvent(ReissuePlasticCardClick)
                    }
                })
        }
        // Unblock appears only when the card is neither blocked nor inactive. When both buttons
        // show, reissue comes first, and Arrangement.Start packs them to the left.
        if (!isBlocked && !isInactive) {
            CardActionButton(textResource = StringIds.ccdetails_unblock_button_title,
                icon = ViennaIconIds.vienna_icon_unlocked,
                onClick = remember(performEvent) {
                    {
                        performEvent(UnlockCardClick)
                    }
                })
        }
    }
}
