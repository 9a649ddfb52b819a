/*
 * Hosts the event action bar inside a full-width, unclipped card on the card background, with 8dp
 * of top padding. Events raised by the inner content are forwarded unchanged to performEvent.
 */
package ui.event.actionbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import theme.ViennaColors

object EventActionBarHost {

    @Composable
    fun ActionBar(
        performEvent: (Any?) -> Unit,
    ) {
        ContainerCard(
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = ViennaColors.cardBackground,
            contentPadding = PaddingValues(
                top = 8.dp
            ),
            clipShape = false,
        ) {
            EventActionBarContent(performEvent, false)
        }
    }
}
