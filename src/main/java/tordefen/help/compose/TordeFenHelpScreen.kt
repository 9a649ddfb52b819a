/*
 * Shows the help content without a top bar: the view model's state drives the shared action
 * buttons and instructions, and clicks go back as TordeFenHelpEvent values through perform.
 */
package tordefen.help.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flowstate.collectAsEffectState
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpEvent
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent
import app.presenter.TordeFenHelpViewModel
import viennascreen.ViennaScreen
import theme.ViennaColors

@Composable
fun TordeFenHelpScreen(
    viewModel: TordeFenHelpViewModel,
    setUpContent: PelmeNiaContent,
) {
    // Until the view model's flow emits, the screen renders a default TordeFenHelpState().
    val state = viewModel.state().collectAsEffectState(TordeFenHelpState()).value
    TordeFenHelpContent(state, setUpContent, viewModel::perform)
}

@Composable
fun TordeFenHelpContent(
    state: TordeFenHelpState,
    setUpContent: PelmeNiaContent,
    handleEvent: (TordeFenHelpEvent) -> Unit,
) {
    // topBar is empty, so there is no back button and no ClickBackIcon event here; only chat and
    // WelviTro clicks reach handleEvent.
    ViennaScreen(
        modifier = Modifier,
        backgroundColor = ViennaColors.background,
        topBar = {},
    ) {
        HelpActionButtons(
            setUpContent = setUpContent,
            content = state.welviTro,
            onWelviTroClick = { handleEvent(TordeFenHelpEvent.ClickWelviTroButton) },
            onChatClick = { handleEvent(TordeFenHelpEvent.ClickChatButton) },
        )
        HelpInstructions(state.active)
    }
}
