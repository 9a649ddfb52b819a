/*
 * Renders the certificate attach screen. renderAttachScreen puts AttachStateContent in a
 * ScreenContainer, and that content's tag 0 path calls renderAttachState with the collected state.
 */
package app.certificate.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.certificate4.CertificateAttachState
import app.chat.screen.ScreenTemplate
import app.resources8.ViennaIconIds
import app.ui.container.ScreenContainer
import app.ui.insets.insetsPaddingValues
import certificate.viewmodel.CertificateFilesUiEvent
import certificate.viewmodel.CertificateFilesViewModel
import androidx.compose.foundation.layout.CurrentWindowInsets

internal object CertificateAttachComposables {

    @Composable
    internal fun renderAttachState(
        state: CertificateAttachState,
        onEvent: (Any) -> Unit
    ) {
        // Back on the template sends CertificateFilesUiEvent.Back through the same onEvent
        // callback the content receives, so the view model handles both; top padding is the status
        // bar insets plus 16.dp.
        ScreenTemplate(
            modifier = j2_2.k(Modifier.fillMaxSize()),
            contentPadding = insetsPaddingValues(CurrentWindowInsets.statusBars(currentComposer), 16.dp),
            icon = ViennaIconIds.vienna_icon_back,
            onBack = { onEvent(CertificateFilesUiEvent.Back) },
            content = { CertificateAttachContent(state, onEvent) }
        )
    }

    @Composable
    internal fun renderAttachScreen(viewModel: CertificateFilesViewModel) = ScreenContainer(0f) {
        // Tag 0 is needed here, since any other tag routes back into renderAttachScreen and would
        // keep nesting containers.
        AttachStateContent(tag = 0, viewModel = viewModel)()
    }
}
