/*
 * Composes a screen from state-driven content and a top bar. LansaDexScreen places the content in
 * a BoxWithConstraints, then emits TopBar after it, passing along the flash-button flag and the
 * event callback. Under status bar padding, TopBar stacks a bar with a back icon and an optional
 * flash action, a fixed 61 dp gap and a centered title.
 */
package app.lansadex.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.talbenia.ui.StatusEventClickAction
import app.lansadex.TitleIds
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.topbar.ViennaTopBar
import app.resources8.ViennaIconIds
import ru.telvoro.lansadex.presentation.model.LansaDexState

@Composable
fun TopBar(
    modifier: Modifier,
    isFlashButtonVisible: Boolean,
    onEvent: (LansaDexStatusEvent) -> Unit
) {
    val painter = painterResource(ViennaIconIds.vienna_icon_lightning)
    // The flash action is only offered while the flash button is visible
    val flashPainter = if (!isFlashButtonVisible) null else painter
    Column(modifier = Modifier.statusBarsPadding()) {
        val painter0 = painterResource(ViennaIconIds.vienna_icon_back)
        // Both click handlers are remembered with onEvent as the key, so they are rebuilt only
        // when the callback changes; they differ only in the number passed along with onEvent.
        val onBackClick = remember(onEvent) { StatusEventClickAction(3, onEvent) }
        val onFlashClick = remember(onEvent) { StatusEventClickAction(4, onEvent) }
        // The caller's modifier goes to the top bar itself, while the column uses a fresh Modifier
        // with only status bar padding.
        ViennaTopBar(
            modifier = modifier,
            navigationIcon = painter0,
            onNavigationClick = onBackClick,
            actionIcon = flashPainter,
            onActionClick = onFlashClick
        ) {}
        Spacer(modifier = Modifier.height(61.dp))
        val title = stringResource(TitleIds.recognize_phone_title)
        val attrs = ColorTokens.titleText
        val viennaTypography = LocalViennaTypography.current
        val modifier0 = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
        Text(
            text = title,
            modifier = modifier0,
            color = attrs,
            textAlign = TextAlign.Center,
            style = viennaTypography.b1Medium
        )
    }
}

@Composable
fun LansaDexScreen(
    modifier: Modifier = Modifier,
    state: LansaDexState,
    onEvent: (LansaDexStatusEvent) -> Unit
) {
    // The box and TopBar are both emitted into the caller's layout, so whether they overlap or
    // stack depends on that parent; the same modifier is applied to both.
    BoxWithConstraints(modifier = modifier) {
        LansaDexContent(state, onEvent)
    }
    TopBar(modifier, state.isFlashButtonVisible, onEvent)
}
