package tordefen.setup.ui

import androidx.compose.runtime.Composable
import ru.telvoro.tordefen.PelmeNiaActions
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent

/**
 * Adapts PelmeNiaContent to PelmeNiaActions. The enabled flag is forwarded unchanged to
 * the button rendering.
 */
class PelmeNiaSetupContent(
    private val actions: PelmeNiaActions,
) : PelmeNiaContent {

    @Composable
    override fun showPelmeNiaState(enabled: Boolean) {
        actions.renderPelmeNiaButton(enabled)
    }
}
