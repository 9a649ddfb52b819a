package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRoot
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

@Preview
@Composable
fun OutboundDetailsScreenRootPreview(
    @PreviewParameter(OutboundDetailsScreenRootPreviewProvider::class) state: OutboundDetailsViewState,
) {
    // Both content slots get empty lambdas, so the media and avatar areas render nothing and only
    // the state drives the output.
    ChatWidgetPreview {
        Column {
            OutboundDetailsScreenRoot(
                state = state,
                mediaContent = { },
                avatarContent = { },
            )
        }
    }
}
