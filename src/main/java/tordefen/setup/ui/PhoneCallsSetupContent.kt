/*
 * Adapts SetUpContent to PhoneCallsDetectorActions by forwarding the enabled flag unchanged to
 * renderCallIndicator.
 */
package tordefen.setup.ui

import androidx.compose.runtime.Composable
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.presentation.ui.compose.setup.SetUpContent

class PhoneCallsSetupContent(
    private val actions: PhoneCallsDetectorActions,
) : SetUpContent {

    @Composable
    override fun showSetUpStep(enabled: Boolean) {
        actions.renderCallIndicator(enabled)
    }
}
