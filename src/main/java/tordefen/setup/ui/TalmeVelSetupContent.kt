package tordefen.setup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.tordefen.TalmeVelActions
import ru.telvoro.tordefen.presentation.ui.compose.setup.TalmeVelContent

/**
 * Adapts TalmeVelContent to TalmeVelActions. The whole FAQ list rendering is delegated, and the
 * modifier is passed through unchanged.
 */
class TalmeVelSetupContent(
    private val actions: TalmeVelActions,
) : TalmeVelContent {

    @Composable
    override fun showFaqList(modifier: Modifier) {
        actions.renderFaq(modifier)
    }
}
