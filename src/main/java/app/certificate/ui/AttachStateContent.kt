/*
 * Chooses how the attach screen is drawn from an integer tag. Tag 0 collects the view model's
 * state and renders it, and any other tag calls renderAttachScreen, which wraps the tag 0 content
 * in a ScreenContainer.
 */
package app.certificate.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.certificate4.CertificateAttachState
import certificate.viewmodel.CertificateFilesViewModel

internal class AttachStateContent(private val tag: Int, private val viewModel: CertificateFilesViewModel) {

    @Composable
    operator fun invoke() = when (tag) {
        0 -> {
            // The cast throws ClassCastException if the flow emits anything other than
            // CertificateAttachState.
            val state = viewModel.state().collectAsStateWithLifecycle().value as CertificateAttachState
            CertificateAttachComposables.renderAttachState(state, viewModel::onViewEvent)
        }

        else -> CertificateAttachComposables.renderAttachScreen(viewModel)
    }
}
