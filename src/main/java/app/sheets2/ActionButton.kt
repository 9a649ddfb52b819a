/*
 * Renders a card holding one full-width secondary button labelled with the history string; tapping
 * it reports ActionDetailViewEvent.HistoryButtonClick through onButtonClick.
 */
package app.sheets2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import dev.icerock.moko.resources.compose.stringResource

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onButtonClick: (ActionDetailViewEvent) -> Unit,
) {
    ContainerCard(
        body = {
            ZskButtonSecondary(
                text = stringResource(resource = SharedRes.strings.actiondetail_history),
                onClick = { onButtonClick(ActionDetailViewEvent.HistoryButtonClick) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                isEnabled = true,
                isShimmered = false,
            )
        },
    )
}
