/*
 * Routes by tag to the main-screen renderers. Tags 0 and 2 collect the view model's state,
 * starting from EventConstants.INITIAL_STATE, and render it with the main or the category body.
 * Tag 1 wraps tag 0 in a ScreenContainer, and any other tag does the same for tag 2.
 */
package app.certificate.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events3.CertificateMainState
import app.events3.EventConstants
import certificate.viewmodel.CertificateViewModel

internal class CertificateMainContent(private val tag: Int, private val viewModel: CertificateViewModel) {

    @Composable
    operator fun invoke() = when (tag) {
        0 -> {
            // The cast throws ClassCastException if the flow emits a value that is not
            // CertificateMainState.
            val state = viewModel.state()
                .collectAsStateWithLifecycle(initialValue = EventConstants.INITIAL_STATE).value as CertificateMainState
            CertificateMainComposables.renderMainState(state, viewModel::handleViewEvent)
        }

        1 -> CertificateMainComposables.renderMainScreen(viewModel)

        2 -> {
            val state = viewModel.state()
                .collectAsStateWithLifecycle(initialValue = EventConstants.INITIAL_STATE).value as CertificateMainState
            CertificateCategoryComposables.renderMainBody(state, viewModel::handleViewEvent)
        }

        else -> CertificateCategoryComposables.renderMainContent(viewModel)
    }
}
