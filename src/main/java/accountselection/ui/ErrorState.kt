/*
 * Shows a generic error stub whose top bar is the same title-and-back bar used as the loading
 * placeholder, so back sends Back. Its single retry button sends AccountSelectionEvent.Retry.
 */
package accountselection.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import stub.StubRetryButton
import stub.StubScreen

@Composable
fun ErrorContent(onEvent: (AccountSelectionEvent) -> Unit) {
    StubScreen(
        modifier = j2_2.q(j2_2.t(b3_2.c), bottom = 16.dp),
        topBar = { ScreenWithTopBar(onEvent = onEvent) },
        content = { StubRetryButton(onClick = { onEvent(AccountSelectionEvent.Retry) }) },
    )
}
