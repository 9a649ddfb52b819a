/*
 * Lays out the bottom action area: a divider over a send button that dispatches a
 * send-and-subscribe action, padded to stay above the navigation bar and the on-screen keyboard.
 */
package app.eldalin.compose

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderPerformAction(perform: (FormAction) -> Unit) {
    ThreeSlotContainer(
        modifier = Modifier.navigationBarsPadding().imePadding(),
        midContent = { PerformActionDivider() },
        bottomContent = {
            SendFormButton(onClick = { perform(FormAction.PerformActionSectionAction.SendAndSubscribeForm()) })
        },
    )
}
